/*
 * Declares the typed handle for the mine_activity_user_info layout. It holds one final field per
 * view that code needs to reach, including the nested binding of an included toolbar. A concrete
 * subclass fills these fields once through the protected constructor. The static inflate and bind
 * methods are the entry points. The short overloads pass DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking ones, which hand the layout id to ViewDataBinding so that the
 * matching concrete binding is built.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityUserInfoBinding extends ViewDataBinding {

    /**
     * This is the binding object for the included toolbar layout, not a view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlNickname;

    @NonNull
    public final RelativeLayout rlVerified;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvVerifiedInfo;

    @NonNull
    public final TextView tvVerifiedStatus;

    /**
     * Only a subclass calls this, after it has found each view in the inflated tree.
     * _localFieldCount tells the base class how many observed objects it must track.
     */
    protected MineActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , ImageView ivAvatar
        , RelativeLayout rlAddress
        , RelativeLayout rlAvatar
        , RelativeLayout rlNickname
        , RelativeLayout rlVerified
        , TextView tvAddress
        , TextView tvNickname
        , TextView tvVerifiedInfo
        , TextView tvVerifiedStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.ivAvatar = ivAvatar;
        this.rlAddress = rlAddress;
        this.rlAvatar = rlAvatar;
        this.rlNickname = rlNickname;
        this.rlVerified = rlVerified;
        this.tvAddress = tvAddress;
        this.tvNickname = tvNickname;
        this.tvVerifiedInfo = tvVerifiedInfo;
        this.tvVerifiedStatus = tvVerifiedStatus;
    }

    @NonNull
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.mine_activity_user_info and adds it to root only when attachToRoot is
     * true. It returns the binding created for that layout.
     */
    @NonNull
    @Deprecated
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityUserInfoBinding>inflateInternal(inflater, R.layout.mine_activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is not attached
        // anywhere and the caller must add it.
        return ViewDataBinding.<MineActivityUserInfoBinding>inflateInternal(inflater, R.layout.mine_activity_user_info, null, false, component);
    }

    @NonNull
    public static MineActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityUserInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated; the view is expected to be the root of
        // mine_activity_user_info. The cast narrows the ViewDataBinding that the base method
        // returns.
        return (MineActivityUserInfoBinding)bind(component, view, R.layout.mine_activity_user_info);
    }
}
