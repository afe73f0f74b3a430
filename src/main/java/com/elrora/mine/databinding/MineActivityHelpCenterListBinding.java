/*
 * Declares typed handles for the help center list layout (an included toolbar binding and one
 * RecyclerView) and the static factories that inflate or bind it. Public overloads pass the
 * default DataBindingComponent to deprecated variants. Those variants delegate to ViewDataBinding
 * with mine_activity_help_center_list and return the concrete subclass.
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

public abstract class MineActivityHelpCenterListBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RecyclerView rvList1;

    /**
     * Sets the final handles once; the subclass passes views it has already pulled from the mapped
     * slot array.
     */
    protected MineActivityHelpCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , RecyclerView rvList1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.rvList1 = rvList1;
    }

    @NonNull
    public static MineActivityHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params; with true, the tree is also
        // added to root.
        return ViewDataBinding.<MineActivityHelpCenterListBinding>inflateInternal(inflater, R.layout.mine_activity_help_center_list, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityHelpCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the root view gets no layout params from a container.
        return ViewDataBinding.<MineActivityHelpCenterListBinding>inflateInternal(inflater, R.layout.mine_activity_help_center_list, null, false, component);
    }

    @NonNull
    public static MineActivityHelpCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityHelpCenterListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind casts the result, so view must be the root of a mine_activity_help_center_list
        // tree.
        return (MineActivityHelpCenterListBinding)bind(component, view, R.layout.mine_activity_help_center_list);
    }
}
