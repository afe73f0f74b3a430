/*
 * Declares the typed handle for the login_activity_forget_password layout. The constructor fills
 * the view fields once, from views a concrete subclass maps, and mModel holds the
 * LoginForgetPasswordViewModel that the subclass's setModel supplies. Static inflate overloads
 * build the view tree and the binding together, while bind wraps a tree that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * its deprecated twin.
 */
package com.elrora.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.login.R;
import com.elrora.login.viewmodel.LoginForgetPasswordViewModel;

public abstract class LoginActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPassword1;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding rather than as
   * a view.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @Bindable
  protected LoginForgetPasswordViewModel mModel;

  protected LoginActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCaptcha, EditText etNewPassword, EditText etNewPassword1,
      EditText etVerificationCode, LayoutToolbarBinding ilToolbar, ImageView ivCaptcha,
      TextView tvConfirm, TextView tvTitle, TextView tvVerify) {
    // The local field count tells the base class how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.etNewPassword = etNewPassword;
    this.etNewPassword1 = etNewPassword1;
    this.etVerificationCode = etVerificationCode;
    this.ilToolbar = ilToolbar;
    this.ivCaptcha = ivCaptcha;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  public abstract void setModel(@Nullable LoginForgetPasswordViewModel Model);

  @Nullable
  public LoginForgetPasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller attaches it.
    return ViewDataBinding.<LoginActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_forget_password, null, false, component);
  }

  public static LoginActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from login_activity_forget_password; the layout
    // id tells the mapper which binding class to build.
    return (LoginActivityForgetPasswordBinding)bind(component, view, R.layout.login_activity_forget_password);
  }
}
