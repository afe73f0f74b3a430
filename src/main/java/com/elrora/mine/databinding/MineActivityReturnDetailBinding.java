/*
 * Exposes the views of the mine_activity_return_detail layout as typed, non-null fields, and
 * provides the static entry points that create or attach a binding for that layout. Callers either
 * inflate the layout through an inflate overload or wrap an already inflated view tree through
 * bind. Both routes end in ViewDataBinding, which picks the concrete subclass and passes the views
 * it located to the protected constructor. Because every field is final, a binding keeps the same
 * view references for its whole life.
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

public abstract class MineActivityReturnDetailBinding extends ViewDataBinding {

    /**
     * This is the binding of the included toolbar layout rather than a View, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final LinearLayout llReturnBack;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvHandle;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdcard;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPatientSex;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvSubjectIndex;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only stores views that the subclass has already located. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected MineActivityReturnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding ilToolbar, LinearLayout llReturnBack, RecyclerView rvList, TextView tvContent,
        TextView tvContentTitle, TextView tvEndTime, TextView tvHandle, TextView tvHospitalName, TextView tvId,
        TextView tvIdcard, TextView tvMoney, TextView tvOrderName, TextView tvOrderTime, TextView tvPatientSex,
        TextView tvPayStatus, TextView tvPhone, TextView tvStatus, TextView tvSubject, TextView tvSubjectIndex,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.llReturnBack = llReturnBack;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvEndTime = tvEndTime;
        this.tvHandle = tvHandle;
        this.tvHospitalName = tvHospitalName;
        this.tvId = tvId;
        this.tvIdcard = tvIdcard;
        this.tvMoney = tvMoney;
        this.tvOrderName = tvOrderName;
        this.tvOrderTime = tvOrderTime;
        this.tvPatientSex = tvPatientSex;
        this.tvPayStatus = tvPayStatus;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvSubjectIndex = tvSubjectIndex;
        this.tvUserName = tvUserName;
    }

    /**
     * Inflates with the process-wide default binding component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called. When attachToRoot is true, the inflated tree
     * is added to root.
     */
    @NonNull
    public static MineActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It passes this layout's id to inflateInternal, which inflates it and
     * returns the matching binding cast to this type.
     */
    @NonNull
    @Deprecated
    public static MineActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityReturnDetailBinding>inflateInternal(inflater, R.layout.mine_activity_return_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static MineActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityReturnDetailBinding>inflateInternal(inflater, R.layout.mine_activity_return_detail, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated, using the default binding component.
     */
    @NonNull
    public static MineActivityReturnDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The lookup is keyed by this layout's id, and the cast assumes the view
     * was inflated from mine_activity_return_detail.
     */
    @Deprecated
    public static MineActivityReturnDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityReturnDetailBinding)bind(component, view, R.layout.mine_activity_return_detail);
    }
}
