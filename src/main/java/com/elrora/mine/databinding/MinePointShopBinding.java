/*
 * Gives typed, non-null access to the mine_point_shop layout's included toolbar binding and one
 * text view. Callers inflate the layout through an inflate overload or attach to an inflated view
 * with bind, and the subclass fills the two fields. The overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MinePointShopBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final TextView tvRich;

    /**
     * MinePointShopBindingImpl passes 1 as _localFieldCount, for the toolbar. The two views arrive
     * in this order from slots 1 and 2 of its bindings array.
     */
    protected MinePointShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , TextView tvRich) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.tvRich = tvRich;
    }

    @NonNull
    public static MinePointShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MinePointShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root. When it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<MinePointShopBinding>inflateInternal(inflater, R.layout.mine_point_shop, root, attachToRoot, component);
    }

    @NonNull
    public static MinePointShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MinePointShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<MinePointShopBinding>inflateInternal(inflater, R.layout.mine_point_shop, null, false, component);
    }

    @NonNull
    public static MinePointShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MinePointShopBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from mine_point_shop.
        return (MinePointShopBinding)bind(component, view, R.layout.mine_point_shop);
    }
}
