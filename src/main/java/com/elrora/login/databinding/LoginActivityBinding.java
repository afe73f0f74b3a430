/*
 * Defines the typed binding for the login layout: its ten named views and a LoginViewModel
 * variable. The constructor only stores the views the concrete class hands in. setModel is left
 * abstract, because the concrete class must also flag the change for rebinding, while getModel
 * just reads mModel. The static inflate and bind helpers all use R.layout.login_activity and fill
 * in DataBindingUtil's default component when none is given.
 */
package com.elrora.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.login.R;
import com.elrora.login.viewmodel.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Written only through setModel, so it stays null until a model is set, and getModel can return
   * null.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * The views arrive in parameter order; the concrete class must cast its bindings-array slots to
   * match this order.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView checkText, EditText etAccount, EditText etPassword,
      ImageView ivEye, ImageView ivFinish, TextView tvForgetPassword, TextView tvLogin,
      TextView tvRegister, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkText = checkText;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.ivFinish = ivFinish;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvWechatLogin = tvWechatLogin;
  }

  /**
   * The concrete class stores the model, flags it dirty and requests a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable LoginViewModel Model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed on to the layout inflation
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root and layout params on it are not
    // resolved.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the mappers, so view should be the root of a
    // login_activity inflation.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
