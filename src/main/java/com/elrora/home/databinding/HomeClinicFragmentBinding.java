/*
 * Gives typed access to the 39 views of the clinic fragment layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Beside platform widgets it holds
 * three Banner views, a ShadowLayout and two CircleImageView avatars. Overloads without a
 * component argument fetch the default component and forward to the component-taking versions.
 * Those versions give the layout id to the data binding library, which creates the concrete
 * subclass that fills every final field once through the protected constructor. Callers read views
 * from the fields; nothing here sets text, images or listeners.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.elrora.common.widget.CircleImageView;
import com.elrora.home.R;
import com.youth.banner.Banner;

public abstract class HomeClinicFragmentBinding extends ViewDataBinding {

  /**
   * Declared as plain View, as is the last field, view, so only View methods such as visibility or
   * click listeners are available on either without a cast.
   */
  @NonNull
  public final View enterBalance;

  @NonNull
  public final ConstraintLayout familyDoctorEmpty;

  @NonNull
  public final ConstraintLayout familyDoctorLine;

  /**
   * healthCheckBanner, recommendHospitalBanner and topBanner share the Banner type, so only the
   * layout ids the subclass maps decide which widget lands in which field.
   */
  @NonNull
  public final Banner healthCheckBanner;

  /**
   * ivAvatar and ivDoctorLogo use the common module's CircleImageView, while the other image
   * fields are platform ImageView.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final CircleImageView ivDoctorLogo;

  @NonNull
  public final ImageView ivHeaderMenu2;

  @NonNull
  public final ImageView ivHeaderMenu3;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ConstraintLayout llBalance;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ConstraintLayout llRecommendHospital;

  @NonNull
  public final Banner recommendHospitalBanner;

  @NonNull
  public final RelativeLayout recommendHospitalTop;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ConstraintLayout rlMsg;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the library's ShadowLayout rather than a plain layout, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final ShadowLayout slSalary;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvArticleMore;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvHospitalMore;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMenu2Title;

  @NonNull
  public final TextView tvMenu3Title;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyYue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  protected HomeClinicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View enterBalance, ConstraintLayout familyDoctorEmpty,
      ConstraintLayout familyDoctorLine, Banner healthCheckBanner, CircleImageView ivAvatar,
      ImageView ivDoctor, CircleImageView ivDoctorLogo, ImageView ivHeaderMenu2,
      ImageView ivHeaderMenu3, ImageView ivMsg, ConstraintLayout llBalance, LinearLayout llNotice,
      ConstraintLayout llRecommendHospital, Banner recommendHospitalBanner,
      RelativeLayout recommendHospitalTop, RelativeLayout rlHeader, ConstraintLayout rlMsg,
      RecyclerView rvHome, NestedScrollView scrollView, ShadowLayout slSalary, Banner topBanner,
      TextView tvArticleMore, TextView tvBind, TextView tvEnter, TextView tvHospitalMore,
      TextView tvHospitalName, TextView tvLocation, TextView tvMenu2Title, TextView tvMenu3Title,
      TextView tvMessage, TextView tvMoneyAll, TextView tvMoneyTitle, TextView tvMoneyYue,
      TextView tvName, TextView tvNickName, TextView tvNotice, TextView tvSend, TextView tvTitle,
      View view) {
    // The int is the count of observed fields the subclass watches, passed straight to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.enterBalance = enterBalance;
    this.familyDoctorEmpty = familyDoctorEmpty;
    this.familyDoctorLine = familyDoctorLine;
    this.healthCheckBanner = healthCheckBanner;
    this.ivAvatar = ivAvatar;
    this.ivDoctor = ivDoctor;
    this.ivDoctorLogo = ivDoctorLogo;
    this.ivHeaderMenu2 = ivHeaderMenu2;
    this.ivHeaderMenu3 = ivHeaderMenu3;
    this.ivMsg = ivMsg;
    this.llBalance = llBalance;
    this.llNotice = llNotice;
    this.llRecommendHospital = llRecommendHospital;
    this.recommendHospitalBanner = recommendHospitalBanner;
    this.recommendHospitalTop = recommendHospitalTop;
    this.rlHeader = rlHeader;
    this.rlMsg = rlMsg;
    this.rvHome = rvHome;
    this.scrollView = scrollView;
    this.slSalary = slSalary;
    this.topBanner = topBanner;
    this.tvArticleMore = tvArticleMore;
    this.tvBind = tvBind;
    this.tvEnter = tvEnter;
    this.tvHospitalMore = tvHospitalMore;
    this.tvHospitalName = tvHospitalName;
    this.tvLocation = tvLocation;
    this.tvMenu2Title = tvMenu2Title;
    this.tvMenu3Title = tvMenu3Title;
    this.tvMessage = tvMessage;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyYue = tvMoneyYue;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static HomeClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless you're working with Android Data
   * Binding library explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeClinicFragmentBinding>inflateInternal(inflater, R.layout.home_clinic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeClinicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater)} unless you're working with Android Data Binding library
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the tree has no container
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<HomeClinicFragmentBinding>inflateInternal(inflater, R.layout.home_clinic_fragment, null, false, component);
  }

  public static HomeClinicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} unless you're working with Android Data Binding library explicitly.
   */
  @Deprecated
  public static HomeClinicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built a binding for this layout id, so view should be the root
    // of a tree inflated from home_clinic_fragment.
    return (HomeClinicFragmentBinding)bind(component, view, R.layout.home_clinic_fragment);
  }
}
