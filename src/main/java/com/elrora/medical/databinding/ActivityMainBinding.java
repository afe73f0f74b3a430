/*
 * Its three view fields are final and filled once by ActivityMainBindingImpl's constructor. The
 * static inflate pair builds the tree and the binding together, and the bind pair wraps a tree
 * that is already inflated. Each short overload supplies DataBindingUtil.getDefaultComponent().
 */
package com.elrora.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrora.common.widget.BottomBarLayout;

/**
 * Binding for activity_main with no variables. It exposes the bottom bar, the floating button and
 * the page container found by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bottomLayout;

  @NonNull
  public final TextView fb;

  @NonNull
  public final ViewPager2 vpMain;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bottomLayout, TextView fb, ViewPager2 vpMain) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.fb = fb;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the mapper pick ActivityMainBindingImpl after checking the root's tag.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.elrora.medical.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's tag is missing or is not layout/activity_main_0, DataBinderMapperImpl throws
    // instead of returning a binding.
    return (ActivityMainBinding)bind(component, view, com.elrora.medical.R.layout.activity_main);
  }
}
