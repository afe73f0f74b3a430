/*
 * Declares typed references to the views of the mine_activity_verified_success layout: the
 * included toolbar's binding, a background image and a confirm text. Every inflate and bind
 * overload resolves to ViewDataBinding with this layout's resource id. The overloads without a
 * component argument fetch DataBindingUtil's default component. The fields are final and set once
 * in the constructor.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityVerifiedSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding ilToolbar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The concrete subclass supplies the view references cast from its mapped slot array, plus its
     * local field count of 1.
     */
    protected MineActivityVerifiedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , ImageView ivBg
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.ivBg = ivBg;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static MineActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns its binding, cast to this type.
        return ViewDataBinding.<MineActivityVerifiedSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_verified_success, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<MineActivityVerifiedSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_verified_success, null, false, component);
    }
    @NonNull
    public static MineActivityVerifiedSuccessBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout's id and casts the result to this type.
        return (MineActivityVerifiedSuccessBinding)bind(component, view, R.layout.mine_activity_verified_success);
    }
}
