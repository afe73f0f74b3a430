/*
 * Gives the suggest-doctor item layout a typed binding that exposes its one id-mapped view,
 * tvViewMore, and static ways to obtain such a binding. Every inflate overload ends in
 * inflateInternal with hospital_item_suggest_doctor, filling in DataBindingUtil's default
 * component when none is passed. The bind overloads wrap a view that was already inflated instead
 * of creating one.
 */
package com.elrora.hospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HospitalItemSuggestDoctorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvViewMore;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete class supplies the TextView
     * it found for tv_view_more.
     */
    protected HospitalItemSuggestDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvViewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvViewMore = tvViewMore;
    }

    @NonNull
    public static HospitalItemSuggestDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalItemSuggestDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means layout params declared on the item's root are not resolved against
        // any container.
        return ViewDataBinding.inflateInternal(inflater,
                com.elrora.hospital.R.layout.hospital_item_suggest_doctor, null, false,
                component);
    }

    @NonNull
    public static HospitalItemSuggestDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalItemSuggestDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HospitalItemSuggestDoctorBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_item_suggest_doctor,
                    root, attachToRoot, component);
    }

    @NonNull
    public static HospitalItemSuggestDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalItemSuggestDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class through the mappers, so view should be the root
        // of a hospital_item_suggest_doctor inflation.
        return (HospitalItemSuggestDoctorBinding)bind(component, view, com.elrora.hospital.R.layout.hospital_item_suggest_doctor);
    }
}
