/*
 * Typed handle for the em_activity_add_patient layout, exposing each view with an id as a final
 * field plus a bindable EmAddPatientViewModel. Unlike the add-family binding, the toolbar here is
 * a plain ConstraintLayout, with its back button, icon row and titles as separate fields instead
 * of a nested binding. Instances are made by the static inflate and bind methods, which hand
 * R.layout.em_activity_add_patient to ViewDataBinding; the concrete class supplies setModel.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.widget.HEditTextLayout;
import com.elrora.common.widget.NormalSelectLayout;
import com.elrora.common.widget.NormalTabLayout;
import com.elrora.examination.R;
import com.elrora.examination.viewmodel.EmAddPatientViewModel;

public abstract class EmActivityAddPatientBinding extends ViewDataBinding {
  @NonNull
  public final HEditTextLayout editIdNumber;

  @NonNull
  public final HEditTextLayout editName;

  @NonNull
  public final HEditTextLayout editPhone;

  /**
   * A ConstraintLayout view, so there is no contained binding to invalidate or forward a lifecycle
   * owner to.
   */
  @NonNull
  public final ConstraintLayout ilToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final NormalSelectLayout selectAddress;

  /**
   * Typed HEditTextLayout, the same widget as the edit fields, not NormalSelectLayout like
   * selectAddress and selectAvatar.
   */
  @NonNull
  public final HEditTextLayout selectAge;

  @NonNull
  public final NormalSelectLayout selectAvatar;

  @NonNull
  public final NormalTabLayout tagSex;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Set only through the abstract setModel; getModel returns null until then.
   */
  @Bindable
  protected EmAddPatientViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass its views in
   * exactly this sequence.
   */
  protected EmActivityAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HEditTextLayout editIdNumber, HEditTextLayout editName, HEditTextLayout editPhone,
      ConstraintLayout ilToolbar, ImageView ivBack, LinearLayout llIcon,
      NormalSelectLayout selectAddress, HEditTextLayout selectAge,
      NormalSelectLayout selectAvatar, NormalTabLayout tagSex, TextView tvBarTitle,
      TextView tvConfirm, TextView tvImportant, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIdNumber = editIdNumber;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ilToolbar = ilToolbar;
    this.ivBack = ivBack;
    this.llIcon = llIcon;
    this.selectAddress = selectAddress;
    this.selectAge = selectAge;
    this.selectAvatar = selectAvatar;
    this.tagSex = tagSex;
    this.tvBarTitle = tvBarTitle;
    this.tvConfirm = tvConfirm;
    this.tvImportant = tvImportant;
    this.tvRightTitle = tvRightTitle;
  }

  public abstract void setModel(@Nullable EmAddPatientViewModel model);

  @Nullable
  public EmAddPatientViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static EmActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the single-argument inflate and bind
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityAddPatientBinding>inflateInternal(inflater, R.layout.em_activity_add_patient, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is inflated detached, and the caller must add it
    // to a parent.
    return ViewDataBinding.<EmActivityAddPatientBinding>inflateInternal(inflater, R.layout.em_activity_add_patient, null, false, component);
  }

  public static EmActivityAddPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/em_activity_add_patient_0", else
    // DataBinderMapperImpl.getDataBinder throws IllegalArgumentException; a view with no tag
    // throws RuntimeException.
    return (EmActivityAddPatientBinding)bind(component, view, R.layout.em_activity_add_patient);
  }
}
