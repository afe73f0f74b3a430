/*
 * Declares the view fields and the model variable for the login_activity_register layout. setModel
 * is left to a subclass, and static inflate and bind methods produce the binding. Each view field
 * is final and set once in the constructor, while mModel holds the view model that getModel
 * returns.
 */
package com.elrora.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.login.R;
import com.elrora.login.viewmodel.LoginRegisterViewModel;

public abstract class LoginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye1;

  @NonNull
  public final LinearLayout passLine;

  @NonNull
  public final LinearLayout passLine1;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LoginRegisterViewModel mModel;

  protected LoginActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCaptcha, EditText etConfirmPassword, EditText etEmail,
      EditText etInviteCode, EditText etPassword, EditText etVerificationCode,
      LayoutToolbarBinding ilToolbar, ImageView ivCaptcha, ImageView ivEye, ImageView ivEye1,
      LinearLayout passLine, LinearLayout passLine1, TextView tvSendCode, TextView tvSubmit,
      TextView tvTitle) {
    // _localFieldCount sets how many observed slots ViewDataBinding keeps, so it must cover every
    // slot the implementing class registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.ilToolbar = ilToolbar;
    this.ivCaptcha = ivCaptcha;
    this.ivEye = ivEye;
    this.ivEye1 = ivEye1;
    this.passLine = passLine;
    this.passLine1 = passLine1;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * getModel only reads mModel, so an implementation must assign that field for getModel to return
   * the new value.
   */
  public abstract void setModel(@Nullable LoginRegisterViewModel Model);

  @Nullable
  public LoginRegisterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are taken from a container.
    return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, null, false, component);
  }

  public static LoginActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // login_activity_register.
    return (LoginActivityRegisterBinding)bind(component, view, R.layout.login_activity_register);
  }
}
