/*
 * Declares typed view references for R.layout.home_fragment and static factories that fill them.
 * The inflate overloads inflate that layout through inflateInternal. The bind overloads wrap a
 * view already inflated from it. The 30 final fields are set once in the constructor by the
 * subclass that locates each view, so callers reach views through fields rather than id lookups.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, so both kinds share one path.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.lihang.ShadowLayout;
import com.elrora.common.widget.CircleImageView;
import com.elrora.home.R;
import com.youth.banner.Banner;

/**
 * Abstract: finding the views and running bindings happen in HomeFragmentBindingImpl, and this
 * type only holds the results.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout familyDoctorEmpty;

    @NonNull
    public final ConstraintLayout familyDoctorLine;

    @NonNull
    public final Banner healthCheckBanner;

    /**
     * Typed as YLCircleImageView, so the view with id iv_avatar in home_fragment must be that
     * class, or the subclass's cast fails at construction.
     */
    @NonNull
    public final YLCircleImageView ivAvatar;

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
    public final ConstraintLayout llMessage;

    @NonNull
    public final ConstraintLayout llRecommendHospital;

    @NonNull
    public final Banner recommendHospitalBanner;

    @NonNull
    public final RelativeLayout recommendHospitalTop;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rvHome;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShadowLayout slSalary;

    @NonNull
    public final Banner topBanner;

    @NonNull
    public final TextView tvArticleMore;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvHospitalMore;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnRead;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    /**
     * The parameter order is a contract with HomeFragmentBindingImpl, which passes slots in
     * exactly this order. _localFieldCount is the number of observable fields to track, and the
     * subclass passes 0.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout familyDoctorEmpty, ConstraintLayout familyDoctorLine,
        Banner healthCheckBanner, YLCircleImageView ivAvatar, ImageView ivDoctor,
        CircleImageView ivDoctorLogo, ImageView ivHeaderMenu2, ImageView ivHeaderMenu3,
        ImageView ivMsg, ConstraintLayout llMessage, ConstraintLayout llRecommendHospital,
        Banner recommendHospitalBanner, RelativeLayout recommendHospitalTop,
        RelativeLayout rlHeader, RecyclerView rvHome, NestedScrollView scrollView,
        ShadowLayout slSalary, Banner topBanner, TextView tvArticleMore, TextView tvBind,
        TextView tvHospitalMore, TextView tvHospitalName, TextView tvLocation, TextView tvMessage,
        TextView tvMessageTitle, TextView tvName, TextView tvSend, TextView tvTitle,
        TextView tvUnRead, View view) {
        // Must run first. It records the component and root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.familyDoctorEmpty = familyDoctorEmpty;
        this.familyDoctorLine = familyDoctorLine;
        this.healthCheckBanner = healthCheckBanner;
        this.ivAvatar = ivAvatar;
        this.ivDoctor = ivDoctor;
        this.ivDoctorLogo = ivDoctorLogo;
        this.ivHeaderMenu2 = ivHeaderMenu2;
        this.ivHeaderMenu3 = ivHeaderMenu3;
        this.ivMsg = ivMsg;
        this.llMessage = llMessage;
        this.llRecommendHospital = llRecommendHospital;
        this.recommendHospitalBanner = recommendHospitalBanner;
        this.recommendHospitalTop = recommendHospitalTop;
        this.rlHeader = rlHeader;
        this.rvHome = rvHome;
        this.scrollView = scrollView;
        this.slSalary = slSalary;
        this.topBanner = topBanner;
        this.tvArticleMore = tvArticleMore;
        this.tvBind = tvBind;
        this.tvHospitalMore = tvHospitalMore;
        this.tvHospitalName = tvHospitalName;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
        this.tvMessageTitle = tvMessageTitle;
        this.tvName = tvName;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.tvUnRead = tvUnRead;
        this.view = view;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The binding's root is the
        // inflated view either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the given layout id with the supplied component and returns the
        // binding created for that layout.
        return inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is detached and the caller must add
        // getRoot() to a container itself.
        return inflateInternal(inflater,  R.layout.home_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        // Expects a view that came from home_fragment. A view from another layout yields a binding
        // of a different class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from R.layout.home_fragment, since the
        // lookup is keyed by that layout id.
        return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.home_fragment);
    }
}
