/*
 * Declares typed handles for the help center detail layout (an included toolbar binding, a WebView
 * and two TextViews) plus static factories that build them. Each public overload fills in the
 * default DataBindingComponent and delegates to a deprecated variant. That variant asks
 * ViewDataBinding to inflate or bind the layout resource and returns the concrete subclass. The
 * protected constructor sets the final fields once, from views the subclass has already located.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityHelpCenterDetailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    /**
     * Typed as WebView, not TextView, so content goes in through WebView calls rather than
     * setText.
     */
    @NonNull
    public final WebView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount sizes the base class's table of observed fields; subclasses pass their own
     * count.
     */
    protected MineActivityHelpCenterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , WebView tvContent
        , TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineActivityHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the tree is returned
        // unattached.
        return ViewDataBinding.<MineActivityHelpCenterDetailBinding>inflateInternal(inflater, R.layout.mine_activity_help_center_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the returned root carries no container layout params.
        return ViewDataBinding.<MineActivityHelpCenterDetailBinding>inflateInternal(inflater, R.layout.mine_activity_help_center_detail, null, false, component);
    }

    @NonNull
    public static MineActivityHelpCenterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityHelpCenterDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view was inflated from mine_activity_help_center_detail.
        return (MineActivityHelpCenterDetailBinding)bind(component, view, R.layout.mine_activity_help_center_detail);
    }
}
