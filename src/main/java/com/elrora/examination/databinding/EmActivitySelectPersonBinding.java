/*
 * Exposes the person-selection screen's toolbar binding and list, plus the static inflate and bind
 * entry points that tie them to em_activity_select_person. The subclass constructor supplies both
 * references, and they stay fixed for the life of the binding.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.examination.R;

/**
 * One public final reference for each view with an id in em_activity_select_person, plus the
 * toolbar's binding.
 */
public abstract class EmActivitySelectPersonBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar, so the toolbar's views are reached through it and
   * not directly.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvPerson;

  protected EmActivitySelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, RecyclerView rvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvPerson = rvPerson;
  }

  @NonNull
  public static EmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivitySelectPersonBinding>inflateInternal(inflater, R.layout.em_activity_select_person, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are ignored until the view is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmActivitySelectPersonBinding>inflateInternal(inflater, R.layout.em_activity_select_person, null, false, component);
  }

  public static EmActivitySelectPersonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from em_activity_select_person; the view must be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivitySelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (EmActivitySelectPersonBinding)bind(component, view, R.layout.em_activity_select_person);
  }
}
