/*
 * Abstract binding for home_activity_health_check that exposes its single id-bearing view, left,
 * as a final field. A concrete subclass fills it through the protected constructor. The static
 * inflate and bind overloads create instances for this layout id, and the component-free ones
 * forward using DataBindingUtil's default component.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.home.R;

/**
 * There are no included bindings here, so nothing is nested inside this binding, unlike the
 * toolbar screens.
 */
public abstract class HomeActivityHealthCheckBinding extends ViewDataBinding {

  /**
   * The only view given a public field; the subclass keeps the root layout in a private field.
   */
  @NonNull
  public final ImageView left;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes nothing.
   */
  protected HomeActivityHealthCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView left) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
  }

  @NonNull
  public static HomeActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_health_check, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; the inflated view comes from getRoot().
    return ViewDataBinding.<HomeActivityHealthCheckBinding>inflateInternal(inflater, R.layout.home_activity_health_check, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_health_check, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller adds getRoot() to a window or parent.
    return ViewDataBinding.<HomeActivityHealthCheckBinding>inflateInternal(inflater, R.layout.home_activity_health_check, null, false, component);
  }

  public static HomeActivityHealthCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityHealthCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (HomeActivityHealthCheckBinding)bind(component, view, R.layout.home_activity_health_check);
  }
}
