/*
 * Declares the typed handle for mine_clinic_fragment, with final references to 26 views. Among
 * them are a constraint Group, an avatar YLCircleImageView, three LinearLayout counters, seven
 * RelativeLayout rows, a SmartRefreshLayout, ten text views and a plain View. The protected
 * constructor assigns the fields once, in parameter order; a concrete subclass calls it after
 * finding each view in the inflated tree. The static inflate and bind methods are the only ways
 * in. Each short overload supplies DataBindingUtil.getDefaultComponent() and defers to a
 * component-taking overload, which passes R.layout.mine_clinic_fragment to ViewDataBinding so that
 * the matching concrete binding is created.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Group;

import com.android.library.YLCircleImageView;
import com.elrora.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineClinicFragmentBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final YLCircleImageView ivUserAvatar;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final RelativeLayout rlMineAccount;

    @NonNull
    public final RelativeLayout rlMineChange;

    @NonNull
    public final RelativeLayout rlMineFeedback;

    @NonNull
    public final RelativeLayout rlMineLogout;

    @NonNull
    public final RelativeLayout rlMineStyle;

    @NonNull
    public final RelativeLayout rlMineWaiter;

    @NonNull
    public final RelativeLayout rlMineYue;

    /**
     * Typed as the refresh container itself, so its refresh API can be used without a cast.
     */
    @NonNull
    public final SmartRefreshLayout sfrLayout;

    @NonNull
    public final TextView tvDocName;

    @NonNull
    public final TextView tvNotLogin;

    @NonNull
    public final TextView tvNumberBalance;

    @NonNull
    public final TextView tvNumberCollection;

    @NonNull
    public final TextView tvNumberPoint;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStyleText;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVerify;

    @NonNull
    public final TextView tvYue;

    /**
     * Declared with the plain View type, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewUser;

    /**
     * The parameters are positional. A subclass that passed two views of the same type in swapped
     * order, for example two of the seven RelativeLayout arguments, would compile but wire the
     * wrong views. _localFieldCount is the number of observed objects for the base class.
     */
    protected MineClinicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group headerGroup
        , ImageView ivHelp
        , ImageView ivSetting
        , YLCircleImageView ivUserAvatar
        , LinearLayout llBalance
        , LinearLayout llCollection
        , LinearLayout llPoint
        , RelativeLayout rlMineAccount
        , RelativeLayout rlMineChange
        , RelativeLayout rlMineFeedback
        , RelativeLayout rlMineLogout
        , RelativeLayout rlMineStyle
        , RelativeLayout rlMineWaiter
        , RelativeLayout rlMineYue
        , SmartRefreshLayout sfrLayout
        , TextView tvDocName
        , TextView tvNotLogin
        , TextView tvNumberBalance
        , TextView tvNumberCollection
        , TextView tvNumberPoint
        , TextView tvPhone
        , TextView tvStyleText
        , TextView tvUserName
        , TextView tvVerify
        , TextView tvYue
        , View viewUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerGroup = headerGroup;
        this.ivHelp = ivHelp;
        this.ivSetting = ivSetting;
        this.ivUserAvatar = ivUserAvatar;
        this.llBalance = llBalance;
        this.llCollection = llCollection;
        this.llPoint = llPoint;
        this.rlMineAccount = rlMineAccount;
        this.rlMineChange = rlMineChange;
        this.rlMineFeedback = rlMineFeedback;
        this.rlMineLogout = rlMineLogout;
        this.rlMineStyle = rlMineStyle;
        this.rlMineWaiter = rlMineWaiter;
        this.rlMineYue = rlMineYue;
        this.sfrLayout = sfrLayout;
        this.tvDocName = tvDocName;
        this.tvNotLogin = tvNotLogin;
        this.tvNumberBalance = tvNumberBalance;
        this.tvNumberCollection = tvNumberCollection;
        this.tvNumberPoint = tvNumberPoint;
        this.tvPhone = tvPhone;
        this.tvStyleText = tvStyleText;
        this.tvUserName = tvUserName;
        this.tvVerify = tvVerify;
        this.tvYue = tvYue;
        this.viewUser = viewUser;
    }

    @NonNull
    public static MineClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_clinic_fragment into root, attaching it only if attachToRoot is true, and
        // returns the binding built for it.
        return ViewDataBinding.<MineClinicFragmentBinding>inflateInternal(inflater, R.layout.mine_clinic_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MineClinicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller receives an unattached root and must add it.
        return ViewDataBinding.<MineClinicFragmentBinding>inflateInternal(inflater, R.layout.mine_clinic_fragment, null, false, component);
    }

    @NonNull
    public static MineClinicFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineClinicFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Meant for a view inflated from this layout; the base result is cast to this type.
        return (MineClinicFragmentBinding)bind(component, view, R.layout.mine_clinic_fragment);
    }
}
