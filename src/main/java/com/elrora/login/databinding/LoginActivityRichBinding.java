/*
 * Abstract binding for the login_activity_rich layout. It holds the included toolbar binding, a
 * TextView and a BridgeWebView as public final fields filled in by a subclass. Every static
 * inflate and bind overload reaches that layout through ViewDataBinding. The overloads differ only
 * in whether a parent is given and whether the default DataBindingComponent from DataBindingUtil
 * is used.
 */
package com.elrora.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.login.R;

public abstract class LoginActivityRichBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final TextView tvRich;

    @NonNull
    public final BridgeWebView webview;
    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the concrete class
     * tracks. The only concrete class passes 1, for the toolbar.
     */
    protected LoginActivityRichBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding ilToolbar, TextView tvRich, BridgeWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.tvRich = tvRich;
        this.webview = webview;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static LoginActivityRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component through to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static LoginActivityRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the given parent, or without one when root is
        // null, and returns the binding that matches this layout.
        return ViewDataBinding.<LoginActivityRichBinding>inflateInternal(inflater, R.layout.login_activity_rich, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static LoginActivityRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static LoginActivityRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<LoginActivityRichBinding>inflateInternal(inflater, R.layout.login_activity_rich, null, false, component);
    }

    public static LoginActivityRichBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityRichBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The result is cast to this abstract type,
        // so the concrete class chosen by the library is returned.
        return (LoginActivityRichBinding)bind(component, view, R.layout.login_activity_rich);
    }
}
