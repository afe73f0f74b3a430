/*
 * Gives typed references to the eight views of the em_fragment_group_buy layout and the static
 * ways to obtain them. The inflate overloads create the layout, while bind attaches to an existing
 * root. Both go through ViewDataBinding, which builds EmFragmentGroupBuyBindingImpl, and that
 * class passes the located views to the protected constructor.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.widget.LabelsView;
import com.elrora.examination.R;

public abstract class EmFragmentGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * The subclass passes the views in exactly this parameter order. A _localFieldCount of 0 would
   * mean no observed fields are tracked.
   */
  protected EmFragmentGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LabelsView label, RelativeLayout rlHeader, RecyclerView rvGroup,
      SmartRefreshLayout srfLayout, TextView tvLocation, TextView tvSelect,
      ConstraintLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.rlHeader = rlHeader;
    this.rvGroup = rvGroup;
    this.srfLayout = srfLayout;
    this.tvLocation = tvLocation;
    this.tvSelect = tvSelect;
    this.viewItem = viewItem;
  }

  @NonNull
  public static EmFragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmFragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and receives that view only when
    // attachToRoot is true.
    return ViewDataBinding.<EmFragmentGroupBuyBinding>inflateInternal(inflater, R.layout.em_fragment_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static EmFragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmFragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<EmFragmentGroupBuyBinding>inflateInternal(inflater, R.layout.em_fragment_group_buy, null, false, component);
  }

  public static EmFragmentGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmFragmentGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated em_fragment_group_buy layout, which is what the cast
    // depends on.
    return (EmFragmentGroupBuyBinding)bind(component, view, R.layout.em_fragment_group_buy);
  }
}
