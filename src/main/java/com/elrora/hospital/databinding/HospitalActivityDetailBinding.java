/*
 * Abstract typed handle for the hospital detail layout. Public final fields give direct access to
 * each view with an id, to the included toolbar as its own LayoutToolbarBinding, and to a bindable
 * HospitalDetailViewModel. The constructor only stores the views it is handed, while the concrete
 * subclass finds them and implements setModel. The inflate overloads inflate
 * R.layout.hospital_activity_detail and bind wraps an already inflated view. The overloads without
 * a component delegate to the deprecated ones with the default DataBindingComponent.
 */
package com.elrora.hospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.android.library.YLCircleImageView;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.hospital.viewmodel.HospitalDetailViewModel;
import com.elrora.hospital.widget.PhotoWallLayout;
import com.elrora.hospital.widget.SuggestDoctorLayout;

public abstract class HospitalActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final View diver2;

  @NonNull
  public final View diver3;

  @NonNull
  public final View diver4;

  @NonNull
  public final HorizontalScrollView horizontalDoctor;

  @NonNull
  public final HorizontalScrollView horizontalPhoto;

  /**
   * This is a binding, not a View; the toolbar's view itself is reached through
   * ilToolbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final YLCircleImageView ivHospitalCover;

  @NonNull
  public final ImageView ivHospitalMap;

  @NonNull
  public final ImageView ivSuggestDoctor;

  @NonNull
  public final ConstraintLayout llDoctor;

  @NonNull
  public final ConstraintLayout llPhoto;

  @NonNull
  public final MapView map;

  @NonNull
  public final PhotoWallLayout photoWall;

  @NonNull
  public final SuggestDoctorLayout suggestDoctor;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalAddress2;

  @NonNull
  public final TextView tvHospitalDegree;

  @NonNull
  public final TextView tvHospitalDesc;

  @NonNull
  public final TextView tvHospitalLink;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Written by the subclass's setModel, which also announces the change as BR.model; getModel only
   * reads it.
   */
  @Bindable
  protected HospitalDetailViewModel mModel;

  /**
   * _localFieldCount is how many observables the subclass tracks, and
   * HospitalActivityDetailBindingImpl passes 2. The views must arrive in exactly this parameter
   * order because the subclass casts array slots positionally into them.
   */
  protected HospitalActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, View diver2, View diver3, View diver4, HorizontalScrollView horizontalDoctor,
      HorizontalScrollView horizontalPhoto, LayoutToolbarBinding ilToolbar,
      YLCircleImageView ivHospitalCover, ImageView ivHospitalMap, ImageView ivSuggestDoctor,
      ConstraintLayout llDoctor, ConstraintLayout llPhoto, MapView map, PhotoWallLayout photoWall,
      SuggestDoctorLayout suggestDoctor, TextView tvCopy, TextView tvHospitalAddress,
      TextView tvHospitalAddress2, TextView tvHospitalDegree, TextView tvHospitalDesc,
      TextView tvHospitalLink, TextView tvHospitalName, TextView tvHospitalTime, TextView tvTitle,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
      TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.diver2 = diver2;
    this.diver3 = diver3;
    this.diver4 = diver4;
    this.horizontalDoctor = horizontalDoctor;
    this.horizontalPhoto = horizontalPhoto;
    this.ilToolbar = ilToolbar;
    this.ivHospitalCover = ivHospitalCover;
    this.ivHospitalMap = ivHospitalMap;
    this.ivSuggestDoctor = ivSuggestDoctor;
    this.llDoctor = llDoctor;
    this.llPhoto = llPhoto;
    this.map = map;
    this.photoWall = photoWall;
    this.suggestDoctor = suggestDoctor;
    this.tvCopy = tvCopy;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalAddress2 = tvHospitalAddress2;
    this.tvHospitalDegree = tvHospitalDegree;
    this.tvHospitalDesc = tvHospitalDesc;
    this.tvHospitalLink = tvHospitalLink;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalTime = tvHospitalTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvViewMore = tvViewMore;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null
   * empties the bound texts on the next pass.
   */
  public abstract void setModel(@Nullable HospitalDetailViewModel model);

  @Nullable
  public HospitalDetailViewModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static HospitalActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding the mapper builds for it,
    // cast to this type.
    return ViewDataBinding.<HospitalActivityDetailBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HospitalActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is not attached and receives no layout params from a parent.
    return ViewDataBinding.<HospitalActivityDetailBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_activity_detail, null, false, component);
  }

  @NonNull
  public static HospitalActivityDetailBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag: a view from another layout throws
    // IllegalArgumentException, and an untagged one throws RuntimeException.
    return (HospitalActivityDetailBinding)bind(component, view, com.elrora.hospital.R.layout.hospital_activity_detail);
  }
}
