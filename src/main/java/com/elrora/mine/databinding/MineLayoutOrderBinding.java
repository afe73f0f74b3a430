/*
 * Gives access to the mine_layout_order layout, which exposes no view fields. Instances come from
 * two routes: the inflate overloads inflate the layout, and bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, which look the layout up by R.layout.mine_layout_order.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.mine.R;

public abstract class MineLayoutOrderBinding extends ViewDataBinding {

    /**
     * No view references are passed in. MineLayoutOrderBindingImpl passes 0 as _localFieldCount.
     */
    protected MineLayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<MineLayoutOrderBinding>inflateInternal(inflater, R.layout.mine_layout_order, root, attachToRoot, component);
    }

    @NonNull
    public static MineLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<MineLayoutOrderBinding>inflateInternal(inflater, R.layout.mine_layout_order, null, false, component);
    }

    @NonNull
    public static MineLayoutOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineLayoutOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from mine_layout_order.
        return (MineLayoutOrderBinding)bind(component, view, R.layout.mine_layout_order);
    }
}
