/*
 * Gives typed access to the views of the address selection layout, including the binding of an
 * included toolbar layout, either by inflating that layout or by attaching to a view already
 * inflated from it. Overloads without a component argument fetch the default component and forward
 * to the component-taking versions. Those versions pass the layout id to the data binding library,
 * which creates the concrete subclass that fills the final fields once through the protected
 * constructor.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.LabelsView;
import com.elrora.home.R;

public abstract class HomeActivitySelectAddressBinding extends ViewDataBinding {

  /**
   * Holds a binding, not a view: the toolbar's own views are reached through this object, and the
   * subclass keeps it in step with this binding's rebinds and lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivLocation;

  /**
   * labelArea and labelCity share the LabelsView type, so only the layout ids the subclass maps to
   * them tell them apart.
   */
  @NonNull
  public final LabelsView labelArea;

  @NonNull
  public final LabelsView labelCity;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores the views and the included binding as given; the int is the number of observed fields
   * the subclass watches, passed straight to the base class.
   */
  protected HomeActivitySelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding ilToolbar, ImageView ivLocation,
      LabelsView labelArea, LabelsView labelCity, TextView tvLocationAddress, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.ivLocation = ivLocation;
    this.labelArea = labelArea;
    this.labelCity = labelCity;
    this.tvLocationAddress = tvLocationAddress;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static HomeActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless you're working with Android Data
   * Binding library explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<HomeActivitySelectAddressBinding>inflateInternal(inflater, R.layout.home_activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater)} unless you're working with Android Data Binding library
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySelectAddressBinding>inflateInternal(inflater, R.layout.home_activity_select_address, null, false, component);
  }

  public static HomeActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} unless you're working with Android Data Binding library explicitly.
   */
  @Deprecated
  public static HomeActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library built a binding for this layout id, so view should be the root
    // of a tree inflated from home_activity_select_address.
    return (HomeActivitySelectAddressBinding)bind(component, view, R.layout.home_activity_select_address);
  }
}
