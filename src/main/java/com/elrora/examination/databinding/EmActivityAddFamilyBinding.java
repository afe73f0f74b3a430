/*
 * Typed handle for the em_activity_add_family layout: it exposes each view with an id as a final
 * field, the included toolbar as its own LayoutToolbarBinding, and a bindable
 * EmAddFamilyViewModel. Instances come from the static inflate or bind methods, which hand the
 * layout id to ViewDataBinding so that DataBinderMapperImpl.getDataBinder builds the concrete
 * EmActivityAddFamilyBindingImpl, which also supplies setModel.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.HEditTextLayout;
import com.elrora.common.widget.NormalSelectLayout;
import com.elrora.common.widget.NormalTabLayout;
import com.elrora.examination.R;
import com.elrora.examination.viewmodel.EmAddFamilyViewModel;

public abstract class EmActivityAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final HEditTextLayout editIdNumber;

  @NonNull
  public final HEditTextLayout editName;

  @NonNull
  public final HEditTextLayout editPhone;

  /**
   * A nested binding rather than a View, because the toolbar comes from a layout of the common
   * module included into this one.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final NormalSelectLayout selectAddress;

  @NonNull
  public final NormalSelectLayout selectAvatar;

  @NonNull
  public final NormalTabLayout tagSex;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only by the subclass's setModel and read by getModel; null until a model is set.
   */
  @Bindable
  protected EmAddFamilyViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks;
   * EmActivityAddFamilyBindingImpl passes 1, for ilToolbar.
   */
  protected EmActivityAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HEditTextLayout editIdNumber, HEditTextLayout editName, HEditTextLayout editPhone,
      LayoutToolbarBinding ilToolbar, NormalSelectLayout selectAddress,
      NormalSelectLayout selectAvatar, NormalTabLayout tagSex, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIdNumber = editIdNumber;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ilToolbar = ilToolbar;
    this.selectAddress = selectAddress;
    this.selectAvatar = selectAvatar;
    this.tagSex = tagSex;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setModel(@Nullable EmAddFamilyViewModel model);

  @Nullable
  public EmAddFamilyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static EmActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityAddFamilyBinding>inflateInternal(inflater, R.layout.em_activity_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root element are not applied
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmActivityAddFamilyBinding>inflateInternal(inflater, R.layout.em_activity_add_family, null, false, component);
  }

  public static EmActivityAddFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mappers, so the view must carry the tag
    // "layout/em_activity_add_family_0" or getDataBinder throws.
    return (EmActivityAddFamilyBinding)bind(component, view, R.layout.em_activity_add_family);
  }
}
