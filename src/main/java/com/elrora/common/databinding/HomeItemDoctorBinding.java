/*
 * Abstract binding for home_item_doctor that offers only static factories. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.home_item_doctor, and each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default one.
 * Through the mapper chain, the layout id becomes a HomeItemDoctorBindingImpl once the root's tag
 * is checked.
 */
package com.elrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;

/**
 * Binding for R.layout.home_item_doctor, the family doctor card. mine_fragment includes it as
 * ilMineNoDoctor, shown while no family doctor is bound. No view has an id, so only the root is
 * exposed.
 */
public abstract class HomeItemDoctorBinding extends ViewDataBinding {
  protected HomeItemDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<HomeItemDoctorBinding>inflateInternal(inflater, R.layout.home_item_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached.
    return ViewDataBinding.<HomeItemDoctorBinding>inflateInternal(inflater, R.layout.home_item_doctor, null, false, component);
  }

  @NonNull
  public static HomeItemDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws when view is not this layout's root carrying the tag "layout/home_item_doctor_0".
    return (HomeItemDoctorBinding)bind(component, view, R.layout.home_item_doctor);
  }
}
