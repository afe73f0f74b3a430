/*
 * Holds typed, final references to the fill order screen's views, including the included toolbar
 * binding and selectPerson, plus static factories that inflate the em_activity_fill_order layout
 * or bind an existing tree. EmActivityFillOrderBindingImpl fills the fields through the protected
 * constructor. The factories without a component argument pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.DrawLineTextView;
import com.elrora.common.widget.SelectEmPersonLayout;
import com.elrora.examination.R;

public abstract class EmActivityFillOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bline;

  /**
   * A plain View; nothing beyond View methods is reachable without a cast.
   */
  @NonNull
  public final View diver;

  /**
   * The only editable field here; read its text directly, since no variable is bound to it.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * A binding for the included toolbar, not a view; its widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Typed as the common module's SelectEmPersonLayout, so its own methods need no cast.
   */
  @NonNull
  public final SelectEmPersonLayout selectPerson;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalTime;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as DrawLineTextView from the common widget package rather than a plain TextView.
   */
  @NonNull
  public final DrawLineTextView tvOriginPrice;

  @NonNull
  public final TextView tvPersonNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvYuan;

  /**
   * Takes 24 references, one per field, in field-name order. Seven TextViews from tvAmountInfo to
   * tvNumber share a type, so a swapped argument still compiles and binds the wrong view.
   * _localFieldCount sizes the superclass table of observed fields.
   */
  protected EmActivityFillOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bline, View diver, EditText etRemark, LayoutToolbarBinding ilToolbar,
      ImageView ivGoodsCover, LinearLayout llContent, RelativeLayout rlAddress,
      RelativeLayout rlAmount, RelativeLayout rlPerson, RelativeLayout rlTime,
      SelectEmPersonLayout selectPerson, TextView tvAmountInfo, TextView tvConfirm,
      TextView tvFinalPrice, TextView tvGoodsName, TextView tvHospitalName, TextView tvHospitalTime,
      TextView tvNumber, DrawLineTextView tvOriginPrice, TextView tvPersonNumber, TextView tvPrice,
      TextView tvTitle, TextView tvTitle2, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bline = bline;
    this.diver = diver;
    this.etRemark = etRemark;
    this.ilToolbar = ilToolbar;
    this.ivGoodsCover = ivGoodsCover;
    this.llContent = llContent;
    this.rlAddress = rlAddress;
    this.rlAmount = rlAmount;
    this.rlPerson = rlPerson;
    this.rlTime = rlTime;
    this.selectPerson = selectPerson;
    this.tvAmountInfo = tvAmountInfo;
    this.tvConfirm = tvConfirm;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalTime = tvHospitalTime;
    this.tvNumber = tvNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPersonNumber = tvPersonNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static EmActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with a null parent none are
    // applied.
    return ViewDataBinding.<EmActivityFillOrderBinding>inflateInternal(inflater, R.layout.em_activity_fill_order, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root carries no parent layout params.
    return ViewDataBinding.<EmActivityFillOrderBinding>inflateInternal(inflater, R.layout.em_activity_fill_order, null, false, component);
  }

  public static EmActivityFillOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityFillOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated em_activity_fill_order layout for the cast to hold.
    return (EmActivityFillOrderBinding)bind(component, view, R.layout.em_activity_fill_order);
  }
}
