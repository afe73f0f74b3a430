/*
 * Base type for the finish-register layout, which exposes no views and no variables. The class
 * therefore only forwards the local field count and offers inflate and bind helpers. Every helper
 * resolves the layout login_activity_finish_register, and the overloads without a component fill
 * in DataBindingUtil's default before delegating.
 */
package com.elrora.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.login.R;

public abstract class LoginActivityFinishRegisterBinding extends ViewDataBinding {
  /**
   * Only the local field count is forwarded, since the layout contributes no view fields.
   */
  protected LoginActivityFinishRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivityFinishRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityFinishRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the tree is added to it.
    return ViewDataBinding.<LoginActivityFinishRegisterBinding>inflateInternal(inflater, R.layout.login_activity_finish_register, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityFinishRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityFinishRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave adding the returned root to the caller.
    return ViewDataBinding.<LoginActivityFinishRegisterBinding>inflateInternal(inflater, R.layout.login_activity_finish_register, null, false, component);
  }

  public static LoginActivityFinishRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityFinishRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a login_activity_finish_register inflation, since this layout id
    // picks the binding class.
    return (LoginActivityFinishRegisterBinding)bind(component, view, R.layout.login_activity_finish_register);
  }
}
