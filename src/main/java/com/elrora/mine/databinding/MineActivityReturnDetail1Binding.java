/*
 * Holds the views of the R.layout.mine_activity_return_detail1 layout: the included toolbar, a
 * LinearLayout, a RecyclerView and eleven TextViews. The inflate overloads build that layout and
 * bind wraps one already built; both hand the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass locates every view and passes them to the constructor, which
 * stores them in final fields for callers to fill in directly.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityReturnDetail1Binding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final LinearLayout llReturnBack;

    @NonNull
    public final RecyclerView rvList;

    /**
     * None of the TextViews below is written by this binding, so their text is whatever the caller
     * sets.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvHandle;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    public final TextView tvIdcard;

    @NonNull
    public final TextView tvPatientSex;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvUserName;

    /**
     * Arguments arrive in a fixed order from the subclass, so reordering them here would put views
     * into the wrong fields.
     */
    protected MineActivityReturnDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , LinearLayout llReturnBack
        , RecyclerView rvList
        , TextView tvContent
        , TextView tvEndTime
        , TextView tvHandle
        , TextView tvHospitalName
        , TextView tvIdcard
        , TextView tvPatientSex
        , TextView tvPhone
        , TextView tvStatus
        , TextView tvSubject
        , TextView tvUserName) {
        // The base constructor records the root and the number of observable local fields before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.llReturnBack = llReturnBack;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvEndTime = tvEndTime;
        this.tvHandle = tvHandle;
        this.tvHospitalName = tvHospitalName;
        this.tvIdcard = tvIdcard;
        this.tvPatientSex = tvPatientSex;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static MineActivityReturnDetail1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so only the deprecated overload calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityReturnDetail1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout params and the caller adds the view
        // itself.
        return ViewDataBinding.<MineActivityReturnDetail1Binding>inflateInternal(inflater, R.layout.mine_activity_return_detail1, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityReturnDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityReturnDetail1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent means layout params on the layout's root are ignored.
        return ViewDataBinding.<MineActivityReturnDetail1Binding>inflateInternal(inflater, R.layout.mine_activity_return_detail1, null, false, component);
    }

    @NonNull
    public static MineActivityReturnDetail1Binding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityReturnDetail1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a mine_activity_return_detail1 tree for this cast to hold.
        return (MineActivityReturnDetail1Binding)bind(component, view, R.layout.mine_activity_return_detail1);
    }
}
