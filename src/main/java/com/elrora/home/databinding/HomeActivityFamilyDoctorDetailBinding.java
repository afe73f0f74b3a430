/*
 * Abstract binding for home_activity_family_doctor_detail. It exposes twenty-one views of that
 * layout, one of them the included toolbar binding, as public final fields. A concrete subclass
 * fills these fields through the protected constructor after mapping the view tree. The static
 * inflate and bind methods produce instances for this layout id, and the component-free overloads
 * forward to the component-taking ones using DataBindingUtil's default component.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.MockView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.R;
import com.elrora.home.view.PhotoWallLayout;

/**
 * Holds references only and sets no text or images itself, so screen code fills these views
 * directly.
 */
public abstract class HomeActivityFamilyDoctorDetailBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final HorizontalScrollView horizontalPhoto;

  /**
   * The included toolbar layout, held as its own binding; its root view comes from getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivHospitalLogo;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the constraintlayout MockView, not as any map widget.
   */
  @NonNull
  public final MockView mapLine;

  /**
   * Custom view from com.elrora.home.view; its behaviour lives in that class.
   */
  @NonNull
  public final PhotoWallLayout photoWall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressIndex;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHospitalIndex;

  @NonNull
  public final TextView tvHospitalInfo;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final TextView tvPiIndex;

  @NonNull
  public final TextView tvPositon;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters follow the fields in alphabetical name order, and the subclass passes its mapped
   * slots in exactly this order. Most of them are TextView, so swapping two arguments would still
   * compile but attach the wrong views to the fields.
   */
  protected HomeActivityFamilyDoctorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hLine, HorizontalScrollView horizontalPhoto,
      LayoutToolbarBinding ilToolbar, ImageView ivAddressLogo, ImageView ivHospitalLogo,
      ImageView ivLogo, MockView mapLine, PhotoWallLayout photoWall, TextView tvAddress,
      TextView tvAddressIndex, TextView tvDesc, TextView tvHospitalIndex, TextView tvHospitalInfo,
      TextView tvHospitalName, TextView tvLevel, TextView tvName, TextView tvNumber,
      TextView tvPhotoIndex, TextView tvPiIndex, TextView tvPositon, TextView tvSend) {
    // _localFieldCount sizes the parent's table of observed objects; the subclass passes 1, for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.hLine = hLine;
    this.horizontalPhoto = horizontalPhoto;
    this.ilToolbar = ilToolbar;
    this.ivAddressLogo = ivAddressLogo;
    this.ivHospitalLogo = ivHospitalLogo;
    this.ivLogo = ivLogo;
    this.mapLine = mapLine;
    this.photoWall = photoWall;
    this.tvAddress = tvAddress;
    this.tvAddressIndex = tvAddressIndex;
    this.tvDesc = tvDesc;
    this.tvHospitalIndex = tvHospitalIndex;
    this.tvHospitalInfo = tvHospitalInfo;
    this.tvHospitalName = tvHospitalName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhotoIndex = tvPhotoIndex;
    this.tvPiIndex = tvPiIndex;
    this.tvPositon = tvPositon;
    this.tvSend = tvSend;
  }

  @NonNull
  public static HomeActivityFamilyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_family_doctor_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityFamilyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the library pick the concrete binding class for
    // this layout id.
    return ViewDataBinding.<HomeActivityFamilyDoctorDetailBinding>inflateInternal(inflater, R.layout.home_activity_family_doctor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityFamilyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_family_doctor_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityFamilyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params; the caller attaches it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<HomeActivityFamilyDoctorDetailBinding>inflateInternal(inflater, R.layout.home_activity_family_doctor_detail, null, false, component);
  }

  public static HomeActivityFamilyDoctorDetailBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, for example an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityFamilyDoctorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class the library creates for the view.
    return (HomeActivityFamilyDoctorDetailBinding)bind(component, view, R.layout.home_activity_family_doctor_detail);
  }
}
