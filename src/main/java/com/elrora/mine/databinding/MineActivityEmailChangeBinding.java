/*
 * Declares the typed handle for mine_activity_email_change, exposing the included toolbar's
 * binding and two TextViews. It has no model variable, so callers read or write the views
 * directly. The concrete subclass supplies the views to the constructor once. Static inflate
 * overloads create the tree, bind wraps an existing one, and each short overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

public abstract class MineActivityEmailChangeBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEmail;

    protected MineActivityEmailChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , TextView tvConfirm
        , TextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here; the subclass decides which mapped slot feeds it.
        this.ilToolbar = ilToolbar;
        this.tvConfirm = tvConfirm;
        this.tvEmail = tvEmail;
    }

    @NonNull
    public static MineActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root becomes the parent of the tree; when false, root only
        // lends its layout parameters.
        return ViewDataBinding.<MineActivityEmailChangeBinding>inflateInternal(inflater, R.layout.mine_activity_email_change, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<MineActivityEmailChangeBinding>inflateInternal(inflater, R.layout.mine_activity_email_change, null, false, component);
    }

    @NonNull
    public static MineActivityEmailChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityEmailChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the mapper building this layout's binding for the given layout id.
        return (MineActivityEmailChangeBinding)bind(component, view, R.layout.mine_activity_email_change);
    }
}
