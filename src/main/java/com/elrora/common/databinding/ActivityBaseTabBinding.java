/*
 * Gives typed access to the views of the activity_base_tab layout: an included toolbar binding, a
 * SmartTabLayout and a ViewPager2, each held in a final field that the constructor fills once.
 * Callers get an instance in one of two ways: inflate the layout through a static inflate method,
 * or wrap an already inflated view with bind. Both routes pass R.layout.activity_base_tab to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.elrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrora.common.R;
import com.elrora.common.widget.smarttablelayout.SmartTabLayout;

public abstract class ActivityBaseTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Subclasses pass views they have already found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ActivityBaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, SmartTabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTabBinding>inflateInternal(inflater, R.layout.activity_base_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. Layout params declared on
    // that root are not resolved against any parent.
    return ViewDataBinding.<ActivityBaseTabBinding>inflateInternal(inflater, R.layout.activity_base_tab, null, false, component);
  }

  @NonNull
  public static ActivityBaseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_base_tab, since that layout id
    // is what picks the binding class.
    return (ActivityBaseTabBinding)bind(component, view, R.layout.activity_base_tab);
  }
}
