/*
 * Exposes the views of mine_activity_setting as final, non-null fields: the included toolbar
 * binding, one NormalTabLayout, four NormalSelectLayout fields and one NormalSelectNewLayout. The
 * inflate and bind overloads all pass this layout id to ViewDataBinding, which builds the concrete
 * subclass and hands the located views to the protected constructor. As a result, each binding
 * holds the same view references for its whole life.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.NormalSelectLayout;
import com.elrora.common.widget.NormalSelectNewLayout;
import com.elrora.common.widget.NormalTabLayout;
import com.elrora.mine.R;

public abstract class MineActivitySettingBinding extends ViewDataBinding {

    /**
     * This is a binding object for the included toolbar, not a View, so the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final NormalTabLayout llSend;

    @NonNull
    public final NormalSelectLayout selectCity;

    @NonNull
    public final NormalSelectLayout selectClearCache;

    @NonNull
    public final NormalSelectLayout selectPersonal;

    @NonNull
    public final NormalSelectLayout selectSecret;

    /**
     * Typed as NormalSelectNewLayout, unlike the four NormalSelectLayout fields above it.
     */
    @NonNull
    public final NormalSelectNewLayout selectVersion;

    /**
     * Only stores views that the subclass has already located. _localFieldCount sizes the parent's
     * table of observed fields.
     */
    protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding ilToolbar, NormalTabLayout llSend, NormalSelectLayout selectCity,
        NormalSelectLayout selectClearCache, NormalSelectLayout selectPersonal, NormalSelectLayout selectSecret,
        NormalSelectNewLayout selectVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.llSend = llSend;
        this.selectCity = selectCity;
        this.selectClearCache = selectClearCache;
        this.selectPersonal = selectPersonal;
        this.selectSecret = selectSecret;
        this.selectVersion = selectVersion;
    }

    /**
     * Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
     * was called. With attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It inflates with no parent, so the root element's layout parameters are
     * not built against a container.
     */
    @NonNull
    @Deprecated
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
    }

    @NonNull
    public static MineActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The cast assumes the view was inflated from mine_activity_setting.
     */
    @Deprecated
    public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
    }
}
