/*
 * Declares typed references to the views of the mine_activity_verified_result layout: the included
 * toolbar's binding, a status image and text, a remark, an info container with name, card and
 * phone texts, and a confirm button. All the static inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil's default component. The fields are final and set only once, in the constructor.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityVerifiedResultBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding ilToolbar;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks.
     * MineActivityVerifiedResultBindingImpl passes 1, for the toolbar only.
     */
    protected MineActivityVerifiedResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , ImageView ivStatus
        , LinearLayout llInfo
        , TextView tvCard
        , TextView tvConfirm
        , TextView tvName
        , TextView tvPhone
        , TextView tvRemark
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.ivStatus = ivStatus;
        this.llInfo = llInfo;
        this.tvCard = tvCard;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static MineActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns its binding, cast to this type.
        return ViewDataBinding.<MineActivityVerifiedResultBinding>inflateInternal(inflater, R.layout.mine_activity_verified_result, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return ViewDataBinding.<MineActivityVerifiedResultBinding>inflateInternal(inflater, R.layout.mine_activity_verified_result, null, false, component);
    }
    @NonNull
    public static MineActivityVerifiedResultBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds by this layout's id; the result is cast to this type.
        return (MineActivityVerifiedResultBinding)bind(component, view, R.layout.mine_activity_verified_result);
    }
}
