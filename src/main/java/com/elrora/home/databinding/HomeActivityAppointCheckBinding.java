/*
 * Exposes the views of home_activity_appoint_check as final fields. One of them, ilToolbar, is a
 * binding for an included toolbar layout rather than a plain view. The static inflate and bind
 * overloads all resolve to ViewDataBinding with this layout's id, and those without a component
 * fill in the default one. A subclass supplies every reference through the protected constructor,
 * and callers reach the toolbar's own views through ilToolbar's fields.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.R;

/**
 * Abstract: it holds the view fields and factories, while a subclass finds the views and drives
 * rebinding of the included toolbar.
 */
public abstract class HomeActivityAppointCheckBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyLine;

  /**
   * A binding object, not a View; its root and child views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A second RecyclerView, separate from rvList; the two fields are independent of each other.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHisTitle;

  /**
   * ilToolbar must already be built when passed in, since the field is final and non-null.
   */
  protected HomeActivityAppointCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLine, LayoutToolbarBinding ilToolbar, RecyclerView rvList, RecyclerView
      rvList1, SmartRefreshLayout srfLayout, TextView tvAddress, TextView tvHisTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLine = emptyLine;
    this.ilToolbar = ilToolbar;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.srfLayout = srfLayout;
    this.tvAddress = tvAddress;
    this.tvHisTitle = tvHisTitle;
  }

  @NonNull
  public static HomeActivityAppointCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers avoid the deprecated overload's explicit
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless you're working with Android Data
   * Binding library explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityAppointCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<HomeActivityAppointCheckBinding>inflateInternal(inflater, R.layout.home_activity_appoint_check, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAppointCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater)} unless you're working with Android Data Binding library
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityAppointCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<HomeActivityAppointCheckBinding>inflateInternal(inflater, R.layout.home_activity_appoint_check, null, false, component);
  }

  public static HomeActivityAppointCheckBinding bind(@NonNull View view) {
    // Reuses a view already inflated from home_activity_appoint_check; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} unless you're working with Android Data Binding library explicitly.
   */
  @Deprecated
  public static HomeActivityAppointCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create around view.
    return (HomeActivityAppointCheckBinding)bind(component, view, R.layout.home_activity_appoint_check);
  }
}
