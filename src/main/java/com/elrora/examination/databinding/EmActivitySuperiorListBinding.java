/*
 * Gives typed access to the views of the em_activity_superior_list layout. It also offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The protected constructor only stores the view references a subclass passes in,
 * and the final fields are never reassigned after that.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.examination.R;

/**
 * One public final reference for each view with an id in em_activity_superior_list; its title
 * bar is part of the layout, not an include.
 */
public abstract class EmActivitySuperiorListBinding extends ViewDataBinding {
  /**
   * Each field is non-null and final, assigned once by the constructor from the view found under
   * its id.
   */
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCompose;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * five views must already be cast to their types, and each is stored in its field.
   */
  protected EmActivitySuperiorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, ImageView ivBack, RecyclerView rvCompose,
      SmartRefreshLayout srfLayout, TextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivBack = ivBack;
    this.rvCompose = rvCompose;
    this.srfLayout = srfLayout;
    this.tvBarTitle = tvBarTitle;
  }

  @NonNull
  public static EmActivitySuperiorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so call sites avoid the deprecated overload's extra argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivitySuperiorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation. With true, the new tree is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<EmActivitySuperiorListBinding>inflateInternal(inflater, R.layout.em_activity_superior_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivitySuperiorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivitySuperiorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is attached to nothing and the
    // caller must add it, for example as an activity's content view.
    return ViewDataBinding.<EmActivitySuperiorListBinding>inflateInternal(inflater, R.layout.em_activity_superior_list, null, false, component);
  }

  public static EmActivitySuperiorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivitySuperiorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from em_activity_superior_list instead of inflating again.
    // The layout id tells the library which binding type to build around it.
    return (EmActivitySuperiorListBinding)bind(component, view, R.layout.em_activity_superior_list);
  }
}
