/*
 * Gives typed access to the hospital order detail screen's views: the included toolbar binding,
 * eight RelativeLayout rows, one LinearLayout, a RecyclerView and twenty-five TextViews. It
 * declares no variables, so nothing here puts data on the views; code that uses the binding reads
 * and fills them through the public final fields. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.mine_activity_order_hos_detail, using the
 * default component when none is passed.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityOrderHosDetailBinding extends ViewDataBinding {

    /**
     * Unlike the other fields, this holds the binding of an included layout, so its views are one
     * level further in and are reached through that binding, for example its getRoot().
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RelativeLayout llCheckItem;

    @NonNull
    public final RelativeLayout llDis;

    @NonNull
    public final RelativeLayout llDoctor;

    @NonNull
    public final RelativeLayout llPart;

    @NonNull
    public final RelativeLayout llPayMoney;

    @NonNull
    public final RelativeLayout llPayMoneyBack;

    @NonNull
    public final RelativeLayout llPayMoneyUser;

    @NonNull
    public final RelativeLayout llPayStatus;

    /**
     * This field is typed LinearLayout, unlike the eight RelativeLayout fields that share the ll
     * prefix.
     */
    @NonNull
    public final LinearLayout llReturnBack;

    /**
     * Only the reference is held here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvCheckItemTitle;

    @NonNull
    public final TextView tvDis;

    @NonNull
    public final TextView tvDocName;

    /**
     * The four tvHandle fields are independent TextViews, and nothing here groups them.
     */
    @NonNull
    public final TextView tvHandle;

    @NonNull
    public final TextView tvHandle2;

    @NonNull
    public final TextView tvHandle3;

    @NonNull
    public final TextView tvHandle4;

    @NonNull
    public final TextView tvHospitalCheckItem;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    public final TextView tvIdcard;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderPay;

    @NonNull
    public final TextView tvOrderPayBack;

    @NonNull
    public final TextView tvOrderPayStatus;

    @NonNull
    public final TextView tvOrderPayUser;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPart;

    @NonNull
    public final TextView tvPatientSex;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes thirty-six views, after _localFieldCount, in the alphabetical order of the field
     * names. A subclass has to pass them in exactly this order, because a mismatch between
     * neighbouring parameters of the same type compiles and swaps the views without any error.
     */
    protected MineActivityOrderHosDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar, RelativeLayout llCheckItem, RelativeLayout llDis
        , RelativeLayout llDoctor, RelativeLayout llPart, RelativeLayout llPayMoney
        , RelativeLayout llPayMoneyBack, RelativeLayout llPayMoneyUser, RelativeLayout llPayStatus
        , LinearLayout llReturnBack, RecyclerView rvData, TextView tvCheckItemTitle, TextView tvDis
        , TextView tvDocName, TextView tvHandle, TextView tvHandle2, TextView tvHandle3
        , TextView tvHandle4, TextView tvHospitalCheckItem, TextView tvHospitalName, TextView tvIdcard
        , TextView tvMoney, TextView tvOrderName, TextView tvOrderNo, TextView tvOrderPay
        , TextView tvOrderPayBack, TextView tvOrderPayStatus, TextView tvOrderPayUser, TextView tvOrderTime
        , TextView tvPart, TextView tvPatientSex, TextView tvPayStatus, TextView tvPhone
        , TextView tvRemark, TextView tvStatus, TextView tvUserName) {
        // Only stores the references; no listener, text or visibility is set during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.llCheckItem = llCheckItem;
        this.llDis = llDis;
        this.llDoctor = llDoctor;
        this.llPart = llPart;
        this.llPayMoney = llPayMoney;
        this.llPayMoneyBack = llPayMoneyBack;
        this.llPayMoneyUser = llPayMoneyUser;
        this.llPayStatus = llPayStatus;
        this.llReturnBack = llReturnBack;
        this.rvData = rvData;
        this.tvCheckItemTitle = tvCheckItemTitle;
        this.tvDis = tvDis;
        this.tvDocName = tvDocName;
        this.tvHandle = tvHandle;
        this.tvHandle2 = tvHandle2;
        this.tvHandle3 = tvHandle3;
        this.tvHandle4 = tvHandle4;
        this.tvHospitalCheckItem = tvHospitalCheckItem;
        this.tvHospitalName = tvHospitalName;
        this.tvIdcard = tvIdcard;
        this.tvMoney = tvMoney;
        this.tvOrderName = tvOrderName;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPay = tvOrderPay;
        this.tvOrderPayBack = tvOrderPayBack;
        this.tvOrderPayStatus = tvOrderPayStatus;
        this.tvOrderPayUser = tvOrderPayUser;
        this.tvOrderTime = tvOrderTime;
        this.tvPart = tvPart;
        this.tvPatientSex = tvPatientSex;
        this.tvPayStatus = tvPayStatus;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static MineActivityOrderHosDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the layout is added to root; a root that
        // is not attached still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOrderHosDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the component is handed to the library and
        // may be null.
        return ViewDataBinding.<MineActivityOrderHosDetailBinding>inflateInternal(inflater, R.layout.mine_activity_order_hos_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityOrderHosDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOrderHosDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add getRoot()
        // to a hierarchy.
        return ViewDataBinding.<MineActivityOrderHosDetailBinding>inflateInternal(inflater, R.layout.mine_activity_order_hos_detail, null, false, component);
    }

    @NonNull
    public static MineActivityOrderHosDetailBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOrderHosDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view, expected to be the root of mine_activity_order_hos_detail,
        // instead of inflating a new one.
        return (MineActivityOrderHosDetailBinding)bind(component, view, R.layout.mine_activity_order_hos_detail);
    }
}
