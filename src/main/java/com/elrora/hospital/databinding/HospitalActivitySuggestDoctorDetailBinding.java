/*
 * Declares the typed views for the doctor detail screen and holds its single variable, a
 * HospitalDoctorDetailViewModel. The views are an avatar, name, title, hospital level, several
 * text blocks and section titles, plus the toolbar include. The subclass
 * HospitalActivitySuggestDoctorDetailBindingImpl assigns every field through the protected
 * constructor and implements setModel. Static inflate and bind overloads resolve to the
 * hospital_activity_suggest_doctor_detail layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrora.hospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.hospital.viewmodel.HospitalDoctorDetailViewModel;

public abstract class HospitalActivitySuggestDoctorDetailBinding extends ViewDataBinding {
    @NonNull
    public final View diver;
    @NonNull
    public final com.elrora.common.databinding.LayoutToolbarBinding ilToolbar;
    @NonNull
    public final ImageView ivDoctorAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDoctorDesc;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorSkillful;
    @NonNull
    public final TextView tvHospitalLevel;
    @NonNull
    public final TextView tvResume;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @Bindable
    protected HospitalDoctorDetailViewModel mModel;
    /**
     * The view arguments are assigned to fields in this parameter order. The subclass passes them
     * from its slot array in that same order.
     */
    protected HospitalActivitySuggestDoctorDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View diver, com.elrora.common.databinding.LayoutToolbarBinding ilToolbar,
        ImageView ivDoctorAvatar, TextView tvContent, TextView tvDoctorDesc, TextView tvDoctorName,
        TextView tvDoctorSkillful, TextView tvHospitalLevel, TextView tvResume, TextView tvTitle,
        TextView tvTitle2, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diver = diver;
        this.ilToolbar = ilToolbar;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.tvContent = tvContent;
        this.tvDoctorDesc = tvDoctorDesc;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorSkillful = tvDoctorSkillful;
        this.tvHospitalLevel = tvHospitalLevel;
        this.tvResume = tvResume;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    /**
     * In the shown subclass, this stores the model, marks it dirty with bit 0x4 and requests a
     * rebind. setVariable with BR.model also comes here.
     */
    public abstract void setModel(@Nullable HospitalDoctorDetailViewModel model);

    @Nullable
    public HospitalDoctorDetailViewModel getModel() {
        // Returns null until a model has been set, and after null has been set.
        return mModel;
    }

    @NonNull
    public static HospitalActivitySuggestDoctorDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The returned binding has no model until
        // setModel is called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalActivitySuggestDoctorDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                com.elrora.hospital.R.layout.hospital_activity_suggest_doctor_detail, null, false,
                component);
    }

    @NonNull
    public static HospitalActivitySuggestDoctorDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so the choice of
        // component is made in one place.
        return inflate(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalActivitySuggestDoctorDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HospitalActivitySuggestDoctorDetailBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_activity_suggest_doctor_detail,
                    root, attachToRoot, component);
    }

    @NonNull
    public static HospitalActivitySuggestDoctorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalActivitySuggestDoctorDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind picks the binding class from the layout id, so the cast only holds for views
        // inflated from hospital_activity_suggest_doctor_detail.
        return (HospitalActivitySuggestDoctorDetailBinding)bind(component, view, com.elrora.hospital.R.layout.hospital_activity_suggest_doctor_detail);
    }
}
