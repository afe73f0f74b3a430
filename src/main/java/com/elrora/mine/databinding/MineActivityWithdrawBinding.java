/*
 * Declares typed references to the views of the mine_activity_withdraw layout: an amount field and
 * its currency label, a balance text with an action to use it all, two selectable payout rows each
 * with an icon, a radio button and a container, card info, two separator views and a confirm
 * button, plus the included toolbar's binding. The static inflate and bind overloads all pass this
 * layout's resource id to ViewDataBinding, and those without a component argument use
 * DataBindingUtil's default component. The fields are final and are set only in the constructor,
 * which forwards the local field count to ViewDataBinding.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityWithdrawBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, because the layout uses it only as a separator with no widget
     * behavior.
     */
    @NonNull
    public final View diver;
    @NonNull
    public final View diver2;
    @NonNull
    public final EditText etAmount;
    /**
     * This is the included toolbar's own binding, not a view, so its views are reached through its
     * fields.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivWechat;
    /**
     * Nothing here links the two radio buttons; any exclusive selection between them has to be
     * enforced elsewhere.
     */
    @NonNull
    public final RadioButton rbAlipay;
    @NonNull
    public final RadioButton rbWechat;
    @NonNull
    public final RelativeLayout rlAlipay;
    @NonNull
    public final RelativeLayout rlWechat;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCardInfo;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvYuan;
    /**
     * The parameters arrive in the same order as the fields are declared; a subclass must pass
     * them in that order, because the types alone (several TextViews, two RelativeLayouts) would
     * not catch a mix-up.
     */
    protected MineActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View diver
        , View diver2
        , EditText etAmount
        , LayoutToolbarBinding ilToolbar
        , ImageView ivAlipay
        , ImageView ivWechat
        , RadioButton rbAlipay
        , RadioButton rbWechat
        , RelativeLayout rlAlipay
        , RelativeLayout rlWechat
        , TextView tvAll
        , TextView tvBalance
        , TextView tvCardInfo
        , TextView tvConfirm
        , TextView tvYuan
    ) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.diver = diver;
        this.diver2 = diver2;
        this.etAmount = etAmount;
        this.ilToolbar = ilToolbar;
        this.ivAlipay = ivAlipay;
        this.ivWechat = ivWechat;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rlAlipay = rlAlipay;
        this.rlWechat = rlWechat;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvCardInfo = tvCardInfo;
        this.tvConfirm = tvConfirm;
        this.tvYuan = tvYuan;
    }
    @NonNull
    public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout by id and casts the returned binding to this type.
        return ViewDataBinding.<MineActivityWithdrawBinding>inflateInternal(inflater, R.layout.mine_activity_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is not attached and gets no parent layout params.
        return ViewDataBinding.<MineActivityWithdrawBinding>inflateInternal(inflater, R.layout.mine_activity_withdraw, null, false, component);
    }
    @NonNull
    public static MineActivityWithdrawBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, and the result is cast to this type.
        return (MineActivityWithdrawBinding)bind(component, view, R.layout.mine_activity_withdraw);
    }
}
