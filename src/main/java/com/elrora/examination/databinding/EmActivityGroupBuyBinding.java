/*
 * Holds the typed view references for the group-buy screen layout and the static ways to get them:
 * inflate builds a new view tree, and bind wraps a tree already inflated from that layout. The
 * subclass sets every reference once in this constructor by matching it to the layout's views. The
 * overloads that take no component pass DataBindingUtil's default one.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.LabelsView;
import com.elrora.examination.R;

/**
 * One public final reference for each view with an id in em_activity_group_buy, plus the
 * toolbar's binding.
 */
public abstract class EmActivityGroupBuyBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a View, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final Banner topBanner;

  protected EmActivityGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, LabelsView label, RecyclerView rvGroup,
      SmartRefreshLayout srfLayout, Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.label = label;
    this.rvGroup = rvGroup;
    this.srfLayout = srfLayout;
    this.topBanner = topBanner;
  }

  @NonNull
  public static EmActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sizes the new view's layout parameters for that parent
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityGroupBuyBinding>inflateInternal(inflater, R.layout.em_activity_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root view are ignored until the
    // view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmActivityGroupBuyBinding>inflateInternal(inflater, R.layout.em_activity_group_buy, null, false, component);
  }

  public static EmActivityGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from em_activity_group_buy, and the result is
    // cast to this type.
    return (EmActivityGroupBuyBinding)bind(component, view, R.layout.em_activity_group_buy);
  }
}
