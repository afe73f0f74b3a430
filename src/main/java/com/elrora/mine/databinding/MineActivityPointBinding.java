/*
 * Declares the typed view holder for the point screen layout. It keeps final references to the
 * included toolbar binding, a RecyclerView and two text views, and it has no bindable variable.
 * Every inflate and bind factory ends up in ViewDataBinding with mine_activity_point. The shorter
 * overloads fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityPointBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RecyclerView rvPoint;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvRecharge;

    /**
     * The views arrive already resolved from the inflated layout and are stored as given.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected MineActivityPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , RecyclerView rvPoint
        , TextView tvBalance
        , TextView tvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.rvPoint = rvPoint;
        this.tvBalance = tvBalance;
        this.tvRecharge = tvRecharge;
    }

    @NonNull
    public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as the four-argument overload called with DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_activity_point under root. It is added to root only if attachToRoot is
        // true.
        return ViewDataBinding.<MineActivityPointBinding>inflateInternal(inflater, R.layout.mine_activity_point, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view.
        return ViewDataBinding.<MineActivityPointBinding>inflateInternal(inflater, R.layout.mine_activity_point, null, false, component);
    }

    @NonNull
    public static MineActivityPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPointBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view already inflated from mine_activity_point; the result is cast to this
        // binding type.
        return (MineActivityPointBinding)bind(component, view, R.layout.mine_activity_point);
    }
}
