/*
 * Declares the typed handle for the login_activity_set_user_info layout. It holds the common
 * module's edit, select and tab widgets, the included toolbar binding and the submit TextView. The
 * concrete subclass passes the mapped views into the constructor once and implements setModel,
 * which stores a LoginSetUserInfoViewModel in mModel; getModel returns whatever was last set, or
 * null. Callers either inflate through the static inflate overloads or wrap an existing tree with
 * bind, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elrora.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.AvatarSelectLayout;
import com.elrora.common.widget.HEditTextLayout;
import com.elrora.common.widget.NormalSelectLayout;
import com.elrora.common.widget.NormalTabLayout;
import com.elrora.login.R;
import com.elrora.login.viewmodel.LoginSetUserInfoViewModel;

public abstract class LoginActivitySetUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final HEditTextLayout editName;

  @NonNull
  public final HEditTextLayout editNickname;

  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final NormalSelectLayout selectAddress;

  @NonNull
  public final AvatarSelectLayout selectAvatar;

  @NonNull
  public final NormalSelectLayout selectDate;

  @NonNull
  public final NormalTabLayout tabSex;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected LoginSetUserInfoViewModel mModel;

  protected LoginActivitySetUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HEditTextLayout editName, HEditTextLayout editNickname, LayoutToolbarBinding ilToolbar,
      NormalSelectLayout selectAddress, AvatarSelectLayout selectAvatar,
      NormalSelectLayout selectDate, NormalTabLayout tabSex, TextView tvSubmit) {
    // The fields are final, so each view reference is fixed for the binding's life; the subclass
    // chooses which mapped slot feeds each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editNickname = editNickname;
    this.ilToolbar = ilToolbar;
    this.selectAddress = selectAddress;
    this.selectAvatar = selectAvatar;
    this.selectDate = selectDate;
    this.tabSex = tabSex;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable LoginSetUserInfoViewModel Model);

  @Nullable
  public LoginSetUserInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySetUserInfoBinding>inflateInternal(inflater, R.layout.login_activity_set_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself, for
    // example as an activity's content view.
    return ViewDataBinding.<LoginActivitySetUserInfoBinding>inflateInternal(inflater, R.layout.login_activity_set_user_info, null, false, component);
  }

  public static LoginActivitySetUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySetUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in the mapper, and the view's tag must match that
    // layout.
    return (LoginActivitySetUserInfoBinding)bind(component, view, R.layout.login_activity_set_user_info);
  }
}
