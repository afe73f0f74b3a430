/*
 * Exposes typed references to the order detail screen's views, including the included toolbar
 * binding, and declares no binding variables. The inflate and bind overloads resolve to
 * R.layout.mine_activity_order_detail through the library's inflateInternal and bind. A subclass
 * fills the fields from its mapped view array.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.MockView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.SelectEmPersonLayout;
import com.elrora.mine.R;

public abstract class MineActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final View diver;

    @NonNull
    public final View diver2;

    @NonNull
    public final Guideline guideline;

    /**
     * This is the binding object of the included toolbar, not a view, so the toolbar's views and
     * pending work are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final MockView ivGoodsCover;

    /**
     * SelectEmPersonLayout comes from the common module, and this class only holds the reference.
     */
    @NonNull
    public final SelectEmPersonLayout selectEmPerson;

    @NonNull
    public final TextView tvEmAddress;

    @NonNull
    public final TextView tvEmTime;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNumber;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvYuan;

    @NonNull
    public final View view;

    /**
     * Takes seventeen views in the alphabetical order of the fields.
     * MineActivityOrderDetailBindingImpl passes 1 as _localFieldCount, covering only the toolbar.
     */
    protected MineActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View diver, View diver2, Guideline guideline, LayoutToolbarBinding ilToolbar
        , MockView ivGoodsCover, SelectEmPersonLayout selectEmPerson, TextView tvEmAddress
        , TextView tvEmTime, TextView tvGoodsName, TextView tvGoodsNumber, TextView tvOrderNumber
        , TextView tvOrderTime, TextView tvOriginPrice, TextView tvTitle, TextView tvTitle2
        , TextView tvYuan, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diver = diver;
        this.diver2 = diver2;
        this.guideline = guideline;
        this.ilToolbar = ilToolbar;
        this.ivGoodsCover = ivGoodsCover;
        this.selectEmPerson = selectEmPerson;
        this.tvEmAddress = tvEmAddress;
        this.tvEmTime = tvEmTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvOriginPrice = tvOriginPrice;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvYuan = tvYuan;
        this.view = view;
    }

    @NonNull
    public static MineActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root; a
        // root that is not attached still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflation goes through the given component, which may be null, and returns the binding
        // whose root is the new view.
        return ViewDataBinding.<MineActivityOrderDetailBinding>inflateInternal(inflater, R.layout.mine_activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller adds getRoot() to a hierarchy itself.
        return ViewDataBinding.<MineActivityOrderDetailBinding>inflateInternal(inflater, R.layout.mine_activity_order_detail, null, false, component);
    }

    @NonNull
    public static MineActivityOrderDetailBinding bind(@NonNull View view) {
        // Binds an existing view, expected to be the root of this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MineActivityOrderDetailBinding)bind(component, view, R.layout.mine_activity_order_detail);
    }
}
