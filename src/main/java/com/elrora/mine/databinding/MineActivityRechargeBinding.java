/*
 * Gives typed access to the views of the R.layout.mine_activity_recharge layout and offers static
 * factories that create or attach to that layout. The inflate overloads build a new view tree, and
 * bind attaches to a tree that already exists. Both routes end in ViewDataBinding, which returns a
 * concrete subclass whose constructor fills the final fields. Callers then use the fields
 * directly, and the fields never change after construction.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RelativeLayout rlAlipay;

    @NonNull
    public final RelativeLayout rlWechat;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only a subclass calls this, with every view already located; _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected MineActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNumber
        , LayoutToolbarBinding ilToolbar
        , RadioButton rbAlipay
        , RadioButton rbWechat
        , RelativeLayout rlAlipay
        , RelativeLayout rlWechat
        , TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumber = etNumber;
        this.ilToolbar = ilToolbar;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rlAlipay = rlAlipay;
        this.rlWechat = rlWechat;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default one, so every inflate path reaches
        // inflateInternal with the same arguments apart from the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityRechargeBinding>inflateInternal(inflater, R.layout.mine_activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the inflater has nothing to build layout params from, so any declared on
        // the layout's root are dropped; use the three-argument form when they matter.
        return ViewDataBinding.<MineActivityRechargeBinding>inflateInternal(inflater, R.layout.mine_activity_recharge, null, false, component);
    }

    @NonNull
    public static MineActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityRechargeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a mine_activity_recharge tree, because the cast assumes that
        // layout id yields this type.
        return (MineActivityRechargeBinding)bind(component, view, R.layout.mine_activity_recharge);
    }
}
