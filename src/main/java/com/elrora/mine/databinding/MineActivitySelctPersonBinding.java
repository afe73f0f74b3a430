/*
 * Exposes the toolbar include and the RecyclerView of mine_activity_selct_person as final,
 * non-null fields, and provides inflate and bind entry points for that layout. Each overload hands
 * this layout id to ViewDataBinding, which creates the concrete subclass and passes it the views
 * it found.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivitySelctPersonBinding extends ViewDataBinding {

    /**
     * This holds the included toolbar's binding object, not a View, and the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Keeps the views the subclass has located. _localFieldCount tells ViewDataBinding how many
     * observed fields to make room for.
     */
    protected MineActivitySelctPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding ilToolbar, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.rvList = rvList;
    }

    /**
     * Falls back to the default binding component, which is null until
     * DataBindingUtil.setDefaultComponent sets one. When attachToRoot is true, the inflated tree
     * is added to root.
     */
    @NonNull
    public static MineActivitySelctPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySelctPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySelctPersonBinding>inflateInternal(inflater, R.layout.mine_activity_selct_person, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySelctPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It inflates without a parent, so the root element's layout parameters are
     * not resolved against a container.
     */
    @NonNull
    @Deprecated
    public static MineActivitySelctPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivitySelctPersonBinding>inflateInternal(inflater, R.layout.mine_activity_selct_person, null, false, component);
    }

    @NonNull
    public static MineActivitySelctPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The cast assumes the view tree was inflated from
     * mine_activity_selct_person.
     */
    @Deprecated
    public static MineActivitySelctPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivitySelctPersonBinding)bind(component, view, R.layout.mine_activity_selct_person);
    }
}
