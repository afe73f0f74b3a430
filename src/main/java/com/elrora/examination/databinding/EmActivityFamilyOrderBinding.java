/*
 * Holds typed, final references to the family order screen's views and offers static factories
 * that inflate that layout or attach to an existing view tree. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with the em_activity_family_order layout id.
 * EmActivityFamilyOrderBindingImpl fills the fields through the protected constructor here. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.MockView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.examination.R;

public abstract class EmActivityFamilyOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final MockView ivAvatar;

  @NonNull
  public final ImageView ivOrder1;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrder3;

  @NonNull
  public final ImageView ivOrder4;

  @NonNull
  public final ImageView ivOrder5;

  @NonNull
  public final ImageView ivWarning;

  /**
   * slOrder1 to slOrder5, ivOrder1 to ivOrder5 and tvOrderType1 to tvOrderType5 match up by
   * suffix; EmActivityFamilyOrderBindingImpl fills each numbered trio from three consecutive
   * slots.
   */
  @NonNull
  public final ShadowLayout slOrder1;

  @NonNull
  public final ShadowLayout slOrder2;

  @NonNull
  public final ShadowLayout slOrder3;

  @NonNull
  public final ShadowLayout slOrder4;

  @NonNull
  public final ShadowLayout slOrder5;

  @NonNull
  public final ShadowLayout slSalary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType1;

  @NonNull
  public final TextView tvOrderType2;

  @NonNull
  public final TextView tvOrderType3;

  @NonNull
  public final TextView tvOrderType4;

  @NonNull
  public final TextView tvOrderType5;

  /**
   * Called only from subclasses with views already located; several neighbouring parameters share
   * a type, so a swapped argument still compiles and binds the wrong view. _localFieldCount sizes
   * the superclass table of observed fields.
   */
  protected EmActivityFamilyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, MockView ivAvatar, ImageView ivOrder1, ImageView ivOrder2,
      ImageView ivOrder3, ImageView ivOrder4, ImageView ivOrder5, ImageView ivWarning,
      ShadowLayout slOrder1, ShadowLayout slOrder2, ShadowLayout slOrder3, ShadowLayout slOrder4,
      ShadowLayout slOrder5, ShadowLayout slSalary, TextView tvName, TextView tvOrderType1,
      TextView tvOrderType2, TextView tvOrderType3, TextView tvOrderType4, TextView tvOrderType5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.ivAvatar = ivAvatar;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.ivOrder4 = ivOrder4;
    this.ivOrder5 = ivOrder5;
    this.ivWarning = ivWarning;
    this.slOrder1 = slOrder1;
    this.slOrder2 = slOrder2;
    this.slOrder3 = slOrder3;
    this.slOrder4 = slOrder4;
    this.slOrder5 = slOrder5;
    this.slSalary = slSalary;
    this.tvName = tvName;
    this.tvOrderType1 = tvOrderType1;
    this.tvOrderType2 = tvOrderType2;
    this.tvOrderType3 = tvOrderType3;
    this.tvOrderType4 = tvOrderType4;
    this.tvOrderType5 = tvOrderType5;
  }

  @NonNull
  public static EmActivityFamilyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityFamilyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with a null parent none are
    // applied.
    return ViewDataBinding.<EmActivityFamilyOrderBinding>inflateInternal(inflater, R.layout.em_activity_family_order, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityFamilyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityFamilyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root carries no parent layout params.
    return ViewDataBinding.<EmActivityFamilyOrderBinding>inflateInternal(inflater, R.layout.em_activity_family_order, null, false, component);
  }

  public static EmActivityFamilyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityFamilyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated em_activity_family_order layout for the cast to
    // hold.
    return (EmActivityFamilyOrderBinding)bind(component, view, R.layout.em_activity_family_order);
  }
}
