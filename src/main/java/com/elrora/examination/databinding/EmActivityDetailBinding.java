/*
 * Exposes the views of em_activity_detail as public final fields, among them the included toolbar
 * as a LayoutToolbarBinding, a Banner, a DrawLineTextView and a LinearLayout container, each set
 * once by the protected constructor. It provides the usual static inflate and bind factories. The
 * non-deprecated ones pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id so the concrete subclass is built.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.DrawLineTextView;
import com.elrora.examination.R;
import com.youth.banner.Banner;

public abstract class EmActivityDetailBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the Banner widget from com.youth.banner, so code using this binding needs that
   * library on its classpath.
   */
  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalNameIndex;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as DrawLineTextView rather than TextView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final DrawLineTextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass with views it has already located. Seven parameters are
   * TextView, so a swapped argument still compiles but fills the wrong field; keep the order
   * matched to the subclass call.
   */
  protected EmActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, LinearLayout llContent, Banner topBanner, TextView tvConfirm,
      TextView tvGoodsName, TextView tvHospitalName, TextView tvHospitalNameIndex, TextView tvNumber,
      DrawLineTextView tvOriginPrice, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.llContent = llContent;
    this.topBanner = topBanner;
    this.tvConfirm = tvConfirm;
    this.tvGoodsName = tvGoodsName;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalNameIndex = tvHospitalNameIndex;
    this.tvNumber = tvNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static EmActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment; the caller must attach the returned root itself.
    return ViewDataBinding.<EmActivityDetailBinding>inflateInternal(inflater, R.layout.em_activity_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static EmActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static EmActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true the root is added to parent; the returned binding wraps the
    // em_activity_detail tree either way.
    return ViewDataBinding.<EmActivityDetailBinding>inflateInternal(inflater, R.layout.em_activity_detail, parent, attachToParent, _bindingComponent);
  }

  public static EmActivityDetailBinding bind(@NonNull View view) {
    // For an already-inflated view; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static EmActivityDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an em_activity_detail inflation. The layout id picks the
    // concrete class, and the cast narrows the result to this type.
    return (EmActivityDetailBinding)bind(_bindingComponent, view, R.layout.em_activity_detail);
  }
}
