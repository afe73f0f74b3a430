/*
 * Exposes typed references to the nickname change screen's views and its included toolbar binding,
 * plus a slot for a MineNickNameChangeViewModel. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.mine_activity_nick_name_change, using the
 * default binding component when none is passed. A subclass supplies the views and implements
 * setModel, which fills mModel, the field that getModel returns.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;
import com.elrora.mine.viewmodel.MineNickNameChangeViewModel;

public abstract class MineActivityNickNameChangeBinding extends ViewDataBinding {

    /**
     * Holds the included toolbar's binding object rather than a plain view, so the toolbar's views
     * and pending work are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RelativeLayout rlNew;

    @NonNull
    public final RelativeLayout rlOld;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNickname;

    /**
     * Written by setModel in MineActivityNickNameChangeBindingImpl; it stays null until a model is
     * set, which is why getModel is nullable.
     */
    @Bindable
    protected MineNickNameChangeViewModel mModel;

    /**
     * The views arrive already resolved by the subclass, and _localFieldCount is the number of
     * observed fields that subclass tracks (2 in MineActivityNickNameChangeBindingImpl).
     */
    protected MineActivityNickNameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar, RelativeLayout rlNew, RelativeLayout rlOld, TextView tvConfirm
        , TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.rlNew = rlNew;
        this.rlOld = rlOld;
        this.tvConfirm = tvConfirm;
        this.tvNickname = tvNickname;
    }

    public abstract void setModel(@Nullable MineNickNameChangeViewModel model);

    @Nullable
    public MineNickNameChangeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static MineActivityNickNameChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a default component was set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityNickNameChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityNickNameChangeBinding>inflateInternal(inflater, R.layout.mine_activity_nick_name_change, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityNickNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityNickNameChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<MineActivityNickNameChangeBinding>inflateInternal(inflater, R.layout.mine_activity_nick_name_change, null, false, component);
    }

    @NonNull
    public static MineActivityNickNameChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityNickNameChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MineActivityNickNameChangeBinding)bind(component, view, R.layout.mine_activity_nick_name_change);
    }
}
