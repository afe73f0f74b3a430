/*
 * Holds the single typed view reference of R.layout.home_handle_fragment, its header
 * RelativeLayout. It offers inflate and bind factories that route through inflateInternal and bind
 * with that layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated versions.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.home.R;

public abstract class HomeHandleFragmentBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. HomeHandleFragmentBindingImpl supplies it from slot 1 of its
     * mapped views.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * _localFieldCount is how many observable fields are tracked, and the subclass passes 0.
     */
    protected HomeHandleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHeader = rlHeader;
    }

    @NonNull
    public static HomeHandleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeHandleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates home_handle_fragment into root when attachToRoot is true. The returned
        // binding's root is the inflated view.
        return inflateInternal(inflater, R.layout.home_handle_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeHandleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeHandleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach getRoot() to a container itself.
        return inflateInternal(inflater,  R.layout.home_handle_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static HomeHandleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeHandleFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having come from home_handle_fragment, because that layout
        // id selects the binding class.
        return (HomeHandleFragmentBinding)bind(bindingComponent, view, R.layout.home_handle_fragment);
    }
}
