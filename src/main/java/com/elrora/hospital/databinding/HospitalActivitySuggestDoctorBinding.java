/*
 * Declares the typed view references for the suggested-doctor screen, plus static entry points
 * that inflate that layout or bind it to an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the hospital_activity_suggest_doctor layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. The subclass
 * HospitalActivitySuggestDoctorBindingImpl fills the three final fields through the protected
 * constructor.
 */
package com.elrora.hospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HospitalActivitySuggestDoctorBinding extends ViewDataBinding {
    @NonNull
    public final com.elrora.common.databinding.LayoutToolbarBinding ilToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuggestDoctor;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout sfrLayout;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the set of observed fields. The
     * subclass passes 1, for the toolbar include.
     */
    protected HospitalActivitySuggestDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elrora.common.databinding.LayoutToolbarBinding ilToolbar
        , androidx.recyclerview.widget.RecyclerView rvSuggestDoctor
        , com.scwang.smartrefresh.layout.SmartRefreshLayout sfrLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.rvSuggestDoctor = rvSuggestDoctor;
        this.sfrLayout = sfrLayout;
    }

    @NonNull
    public static HospitalActivitySuggestDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply to the root. Use the
        // ViewGroup overload when they matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalActivitySuggestDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                com.elrora.hospital.R.layout.hospital_activity_suggest_doctor, null, false,
                component);
    }

    @NonNull
    public static HospitalActivitySuggestDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. The binding is returned in
        // both cases.
        return inflate(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalActivitySuggestDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HospitalActivitySuggestDoctorBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_activity_suggest_doctor,
                    root, attachToRoot, component);
    }

    @NonNull
    public static HospitalActivitySuggestDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalActivitySuggestDoctorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast only holds if view came from hospital_activity_suggest_doctor, because bind
        // chooses the binding class from that layout id.
        return (HospitalActivitySuggestDoctorBinding)bind(component, view, com.elrora.hospital.R.layout.hospital_activity_suggest_doctor);
    }
}
