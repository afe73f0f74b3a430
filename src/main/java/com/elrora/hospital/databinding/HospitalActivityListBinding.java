/*
 * Abstract binding for the hospital list layout that declares no variables and only gives typed
 * access to its views. Its three fields are the included toolbar binding, the RecyclerView and the
 * SmartRefreshLayout. The inflate overloads inflate R.layout.hospital_activity_list, and bind
 * wraps an already inflated view. DataBinderMapperImpl supplies the concrete
 * HospitalActivityListBindingImpl in both cases.
 */
package com.elrora.hospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.databinding.LayoutToolbarBinding;

public abstract class HospitalActivityListBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View; the toolbar's view is reached through ilToolbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final SmartRefreshLayout sfrLayout;

  /**
   * Views must arrive in this parameter order, since the subclass passes them positionally.
   */
  protected HospitalActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding ilToolbar, RecyclerView rvHospital,
      SmartRefreshLayout sfrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvHospital = rvHospital;
    this.sfrLayout = sfrLayout;
  }

  @NonNull
  public static HospitalActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HospitalActivityListBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static HospitalActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is left unattached.
    return ViewDataBinding.<HospitalActivityListBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_activity_list, null, false, component);
  }

  @NonNull
  public static HospitalActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/hospital_activity_list_0"; any other tag throws
    // IllegalArgumentException and no tag throws RuntimeException.
    return (HospitalActivityListBinding)bind(component, view, com.elrora.hospital.R.layout.hospital_activity_list);
  }
}
