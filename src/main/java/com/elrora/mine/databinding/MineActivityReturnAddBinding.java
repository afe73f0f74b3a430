/*
 * Exposes the views of the R.layout.mine_activity_return_add layout as final fields, so callers
 * skip view lookups. The inflate overloads create the tree and bind wraps one that already exists,
 * and each passes the layout id to ViewDataBinding, which picks the concrete class. The fields are
 * assigned once in the constructor.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityReturnAddBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    /**
     * Binding of the included toolbar layout rather than a view; it has its own fields and pending
     * work.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    /**
     * Only the reference is held here; the list's adapter and layout manager are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameter order is fixed, because the subclass passes the mapped views positionally in
     * exactly this order.
     */
    protected MineActivityReturnAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , LayoutToolbarBinding ilToolbar
        , RecyclerView rvList
        , TextView tvDate
        , TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ilToolbar = ilToolbar;
        this.rvList = rvList;
        this.tvDate = tvDate;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static MineActivityReturnAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so the deprecated overload holds the only real
        // inflate logic.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityReturnAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityReturnAddBinding>inflateInternal(inflater, R.layout.mine_activity_return_add, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityReturnAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityReturnAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds binding.getRoot() to
        // the hierarchy.
        return ViewDataBinding.<MineActivityReturnAddBinding>inflateInternal(inflater, R.layout.mine_activity_return_add, null, false, component);
    }

    @NonNull
    public static MineActivityReturnAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityReturnAddBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a mine_activity_return_add tree.
        return (MineActivityReturnAddBinding)bind(component, view, R.layout.mine_activity_return_add);
    }
}
