/*
 * Exposes typed references to four views of R.layout.home_layout_doctor and factories that create
 * them. The inflate overloads inflate that layout through inflateInternal, and the bind overloads
 * wrap a view already inflated from it. HomeLayoutDoctorBindingImpl locates the views and passes
 * them to the protected constructor, which stores them in final fields. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.MockView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.elrora.home.R;

public abstract class HomeLayoutDoctorBinding extends ViewDataBinding {

    /**
     * Typed as ConstraintLayout's MockView, so the layout's iv_doctor_avatar must be that class
     * for the subclass cast to succeed.
     */
    @NonNull
    public final MockView ivDoctorAvatar;

    @NonNull
    public final ShadowLayout slSalary;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final View view;

    /**
     * The argument order is ivDoctorAvatar, slSalary, tvHeader, view. The subclass passes slots 3,
     * 1, 2 and 4 in that order.
     */
    protected HomeLayoutDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MockView ivDoctorAvatar, ShadowLayout slSalary, TextView tvHeader, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.slSalary = slSalary;
        this.tvHeader = tvHeader;
        this.view = view;
    }

    @NonNull
    public static HomeLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. The binding wraps the
        // inflated view in both cases.
        return inflateInternal(inflater, R.layout.home_layout_doctor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the caller to add getRoot() somewhere.
        return inflateInternal(inflater,  R.layout.home_layout_doctor, null, false, bindingComponent);
    }
    @NonNull
    public static HomeLayoutDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeLayoutDoctorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns a HomeLayoutDoctorBinding only when the view came from home_layout_doctor, since
        // that layout id picks the binding.
        return (HomeLayoutDoctorBinding)bind(bindingComponent, view, R.layout.home_layout_doctor);
    }
}
