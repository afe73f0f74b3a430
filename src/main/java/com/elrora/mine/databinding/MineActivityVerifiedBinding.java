/*
 * Declares the typed handle for mine_activity_verified, holding final references to two
 * HEditTextLayout inputs, the included toolbar binding, two image views, a NormalSelectLayout, a
 * NormalTabLayout and a confirm text view. It also has a bindable MineVerifiedViewModel slot. A
 * subclass supplies the views through the protected constructor and must implement setModel;
 * getModel only reads the stored field. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, and the short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.HEditTextLayout;
import com.elrora.common.widget.NormalSelectLayout;
import com.elrora.common.widget.NormalTabLayout;
import com.elrora.mine.R;
import com.elrora.mine.viewmodel.MineVerifiedViewModel;

public abstract class MineActivityVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final HEditTextLayout editIdNumber;

    @NonNull
    public final HEditTextLayout editName;

    /**
     * This is the binding of the included toolbar layout, not a view itself.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final ImageView ivIdCardBack;

    @NonNull
    public final ImageView ivIdCardFront;

    @NonNull
    public final NormalSelectLayout selectDate;

    @NonNull
    public final NormalTabLayout tabSex;

    @NonNull
    public final TextView tvConfirm;

    @Bindable
    protected MineVerifiedViewModel mModel;

    /**
     * The parameter order fixes which view a subclass must pass in each position. _localFieldCount
     * is the number of observed objects the base class tracks.
     */
    protected MineActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HEditTextLayout editIdNumber
        , HEditTextLayout editName
        , LayoutToolbarBinding ilToolbar
        , ImageView ivIdCardBack
        , ImageView ivIdCardFront
        , NormalSelectLayout selectDate
        , NormalTabLayout tabSex
        , TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIdNumber = editIdNumber;
        this.editName = editName;
        this.ilToolbar = ilToolbar;
        this.ivIdCardBack = ivIdCardBack;
        this.ivIdCardFront = ivIdCardFront;
        this.selectDate = selectDate;
        this.tabSex = tabSex;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setModel(@Nullable MineVerifiedViewModel model);

    @Nullable
    public MineVerifiedViewModel getModel() {
        // Returns null until setModel has stored a value.
        return mModel;
    }

    @NonNull
    public static MineActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<MineActivityVerifiedBinding>inflateInternal(inflater, R.layout.mine_activity_verified, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back unattached.
        return ViewDataBinding.<MineActivityVerifiedBinding>inflateInternal(inflater, R.layout.mine_activity_verified, null, false, component);
    }

    @NonNull
    public static MineActivityVerifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityVerifiedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Accepts a view already inflated from mine_activity_verified and casts the base result to
        // this type.
        return (MineActivityVerifiedBinding)bind(component, view, R.layout.mine_activity_verified);
    }
}
