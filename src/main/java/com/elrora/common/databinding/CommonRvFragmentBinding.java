/*
 * Gives typed access to the common_rv_fragment layout: a RecyclerView and a SmartRefreshLayout,
 * each fixed in a final field at construction. Static inflate methods create the layout, and bind
 * wraps a view inflated from it. All routes pass R.layout.common_rv_fragment to ViewDataBinding,
 * which supplies the concrete subclass.
 */
package com.elrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.R;

public abstract class CommonRvFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The RecyclerView comes before the SmartRefreshLayout, and a subclass must pass them in that
   * order.
   */
  protected CommonRvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommon, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommon = rvCommon;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static CommonRvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    // Otherwise root only provides layout params.
    return ViewDataBinding.<CommonRvFragmentBinding>inflateInternal(inflater, R.layout.common_rv_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root, for
    // example by returning it from a fragment's view creation.
    return ViewDataBinding.<CommonRvFragmentBinding>inflateInternal(inflater, R.layout.common_rv_fragment, null, false, component);
  }

  @NonNull
  public static CommonRvFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRvFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view and narrows it. The view must come from
    // common_rv_fragment for the cast to hold.
    return (CommonRvFragmentBinding)bind(component, view, R.layout.common_rv_fragment);
  }
}
