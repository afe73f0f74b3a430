/*
 * Abstract binding for home_activity_health_doctor_talk that exposes the included toolbar binding,
 * a LinearLayout and an X5WebView as final fields, set once through the protected constructor. The
 * static inflate and bind overloads create instances for this layout id through ViewDataBinding.
 * The component-free overloads forward using DataBindingUtil's default component.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.X5WebView;
import com.elrora.home.R;

/**
 * Screen code reaches the web view and container only through these fields; the class sets no
 * content of its own.
 */
public abstract class HomeActivityHealthDoctorTalkBinding extends ViewDataBinding {

  /**
   * A nested binding of the toolbar include rather than a View; its root comes from getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as X5WebView from com.elrora.common.widget, so callers get that class's API without a
   * cast.
   */
  @NonNull
  public final X5WebView webView1;

  /**
   * Arguments arrive in alphabetical field order: the toolbar binding first, then the two views.
   */
  protected HomeActivityHealthDoctorTalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding ilToolbar, LinearLayout llContent,
      X5WebView webView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.llContent = llContent;
    this.webView1 = webView1;
  }

  @NonNull
  public static HomeActivityHealthDoctorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_health_doctor_talk, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityHealthDoctorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the library map it to a concrete binding
    // subclass.
    return ViewDataBinding.<HomeActivityHealthDoctorTalkBinding>inflateInternal(inflater, R.layout.home_activity_health_doctor_talk, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHealthDoctorTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_health_doctor_talk, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityHealthDoctorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned without a parent, and the
    // caller attaches getRoot().
    return ViewDataBinding.<HomeActivityHealthDoctorTalkBinding>inflateInternal(inflater, R.layout.home_activity_health_doctor_talk, null, false, component);
  }

  public static HomeActivityHealthDoctorTalkBinding bind(@NonNull View view) {
    // Used for a view already built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityHealthDoctorTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast expects it to match this layout.
    return (HomeActivityHealthDoctorTalkBinding)bind(component, view, R.layout.home_activity_health_doctor_talk);
  }
}
