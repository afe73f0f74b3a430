/*
 * Declares the typed views for the hospital fragment layout: a search field, location and header
 * texts, a label view, a suggested-doctor widget with its image, two recycler views, a refresh
 * layout and an empty-state text. The layout has no variables, so the binding only holds these
 * view references. Static inflate and bind overloads resolve to the hospital_fragment layout id,
 * and the shorter overloads supply DataBindingUtil.getDefaultComponent(). A subclass fills the
 * final fields through the protected constructor.
 */
package com.elrora.hospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.widget.LabelsView;
import com.elrora.hospital.widget.SuggestDoctorLayout;

public abstract class HospitalFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSuggestDoctor;
    @NonNull
    public final LabelsView label;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final RecyclerView rvHospital;
    @NonNull
    public final SmartRefreshLayout sfrLayout;
    @NonNull
    public final SuggestDoctorLayout suggestDoctor;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvHeader2;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvViewMore;
    @NonNull
    public final View view;
    /**
     * Each argument is assigned to the field of the same name. A subclass must pass its views in
     * exactly this parameter order, because adjacent parameters such as rvData and rvHospital
     * share a type and a swap would still compile.
     */
    protected HospitalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView empty, EditText etSearch, ImageView ivSuggestDoctor, LabelsView label,
        RelativeLayout rlHeader, RecyclerView rvData, RecyclerView rvHospital,
        SmartRefreshLayout sfrLayout, SuggestDoctorLayout suggestDoctor, TextView tvHeader,
        TextView tvHeader2, TextView tvLocation, TextView tvViewMore, View view) {
        // _localFieldCount sizes the set of observed fields in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.etSearch = etSearch;
        this.ivSuggestDoctor = ivSuggestDoctor;
        this.label = label;
        this.rlHeader = rlHeader;
        this.rvData = rvData;
        this.rvHospital = rvHospital;
        this.sfrLayout = sfrLayout;
        this.suggestDoctor = suggestDoctor;
        this.tvHeader = tvHeader;
        this.tvHeader2 = tvHeader2;
        this.tvLocation = tvLocation;
        this.tvViewMore = tvViewMore;
        this.view = view;
    }

    @NonNull
    public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null as root with false means no layout params from a container are applied to
        // the fragment's root view.
        return ViewDataBinding.inflateInternal(inflater,
                com.elrora.hospital.R.layout.hospital_fragment, null, false,
                component);
    }

    @NonNull
    public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the fragment's container with attachToRoot false so layout params apply but
        // attachment is left to the caller.
        return inflate(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the no-parent overload. Only the parent and the attachment differ.
        return ViewDataBinding.<HospitalFragmentBinding>inflateInternal(inflater, com.elrora.hospital.R.layout.hospital_fragment,
                    root, attachToRoot, component);
    }

    @NonNull
    public static HospitalFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HospitalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view was inflated from hospital_fragment, because bind picks the
        // binding class from that layout id.
        return (HospitalFragmentBinding)bind(component, view, com.elrora.hospital.R.layout.hospital_fragment);
    }
}
