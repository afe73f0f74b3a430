/*
 * Exposes the toolbar include and the RecyclerView of mine_activity_return_list as final, non-null
 * fields, and offers inflate and bind entry points for that layout. Every overload passes this
 * layout id to ViewDataBinding, which builds the concrete subclass and gives it the located views.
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

public abstract class MineActivityReturnListBinding extends ViewDataBinding {

    /**
     * This is the binding of the included toolbar layout rather than a View, so the toolbar's
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Only stores views that the subclass has already located. _localFieldCount sizes the parent's
     * table of observed fields.
     */
    protected MineActivityReturnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding ilToolbar, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.rvList = rvList;
    }

    /**
     * Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
     * was called. With attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static MineActivityReturnListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivityReturnListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityReturnListBinding>inflateInternal(inflater, R.layout.mine_activity_return_list, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityReturnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It inflates with no parent, so the root element's layout parameters are
     * not built against a container.
     */
    @NonNull
    @Deprecated
    public static MineActivityReturnListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityReturnListBinding>inflateInternal(inflater, R.layout.mine_activity_return_list, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated. The cast in the deprecated overload assumes the
     * tree came from this layout.
     */
    @NonNull
    public static MineActivityReturnListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityReturnListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityReturnListBinding)bind(component, view, R.layout.mine_activity_return_list);
    }
}
