/*
 * Gives typed access to the views of the activity_payment layout, which mixes order detail rows,
 * four icon and radio button pairs and a confirm text. An included toolbar binding sits among
 * them. The abstract class only holds the views in final fields and offers static inflate and bind
 * entry points. These pass R.layout.activity_payment to ViewDataBinding, which creates the
 * concrete subclass that locates each view.
 */
package com.elrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * A plain View rather than a widget subtype; the binding exposes it with no extra behaviour.
   */
  @NonNull
  public final View hline;

  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivGua;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbGua;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbYue;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCreateTime;

  /**
   * The rl prefix does not fix the type: rlGua and rlYue are LinearLayouts, while every other rl
   * field is a RelativeLayout. Casting them to RelativeLayout would fail at runtime.
   */
  @NonNull
  public final LinearLayout rlGua;

  @NonNull
  public final RelativeLayout rlHospitalName;

  @NonNull
  public final RelativeLayout rlOrderAmount;

  @NonNull
  public final RelativeLayout rlOrderCoupon;

  @NonNull
  public final RelativeLayout rlOrderName;

  @NonNull
  public final RelativeLayout rlOrderNumber;

  @NonNull
  public final RelativeLayout rlOrderPay;

  @NonNull
  public final RelativeLayout rlOrderPayBack;

  @NonNull
  public final RelativeLayout rlOrderPoint;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final LinearLayout rlYue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderBack;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * The parameters come in field declaration order, which is alphabetical and unrelated to where
   * the views sit in the layout. A subclass must pass each view in the matching position, because
   * several share a type and a swap would still compile.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View hline, LayoutToolbarBinding ilToolbar, ImageView ivAlipay, ImageView ivGua,
      ImageView ivWechat, ImageView ivYue, RadioButton rbAlipay, RadioButton rbGua,
      RadioButton rbWechat, RadioButton rbYue, RelativeLayout rlAlipay, RelativeLayout rlCreateTime,
      LinearLayout rlGua, RelativeLayout rlHospitalName, RelativeLayout rlOrderAmount,
      RelativeLayout rlOrderCoupon, RelativeLayout rlOrderName, RelativeLayout rlOrderNumber,
      RelativeLayout rlOrderPay, RelativeLayout rlOrderPayBack, RelativeLayout rlOrderPoint,
      RelativeLayout rlWechat, LinearLayout rlYue, TextView tvAmount, TextView tvConfirm,
      TextView tvHospitalName, TextView tvMoney, TextView tvOrderBack, TextView tvOrderName,
      TextView tvOrderNo, TextView tvOrderPay, TextView tvTime, View view) {
    // Assigns every view exactly once; the fields are final and cannot be re-pointed after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.hline = hline;
    this.ilToolbar = ilToolbar;
    this.ivAlipay = ivAlipay;
    this.ivGua = ivGua;
    this.ivWechat = ivWechat;
    this.ivYue = ivYue;
    this.rbAlipay = rbAlipay;
    this.rbGua = rbGua;
    this.rbWechat = rbWechat;
    this.rbYue = rbYue;
    this.rlAlipay = rlAlipay;
    this.rlCreateTime = rlCreateTime;
    this.rlGua = rlGua;
    this.rlHospitalName = rlHospitalName;
    this.rlOrderAmount = rlOrderAmount;
    this.rlOrderCoupon = rlOrderCoupon;
    this.rlOrderName = rlOrderName;
    this.rlOrderNumber = rlOrderNumber;
    this.rlOrderPay = rlOrderPay;
    this.rlOrderPayBack = rlOrderPayBack;
    this.rlOrderPoint = rlOrderPoint;
    this.rlWechat = rlWechat;
    this.rlYue = rlYue;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvHospitalName = tvHospitalName;
    this.tvMoney = tvMoney;
    this.tvOrderBack = tvOrderBack;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPay = tvOrderPay;
    this.tvTime = tvTime;
    this.view = view;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_payment under the given parent and returns the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from activity_payment, then
    // narrows it to this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
