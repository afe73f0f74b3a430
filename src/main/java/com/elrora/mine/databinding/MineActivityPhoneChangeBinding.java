/*
 * Declares the typed view holder for the phone-change screen layout. It keeps final references to
 * four edit fields, the included toolbar binding and three text views, plus a bindable view-model
 * reference that subclasses fill through setModel. Every static inflate and bind factory ends up
 * in ViewDataBinding with the mine_activity_phone_change layout. The shorter overloads fill in
 * DataBindingUtil's default component. Pushing model values into the views is left to the concrete
 * subclass.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;
import com.elrora.mine.viewmodel.MinePhoneChangeViewModel;

public abstract class MineActivityPhoneChangeBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPhoneOld;

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Marked bindable so its change can be announced by property id. It is null until a subclass's
     * setModel writes it, and getModel returns whatever was last written, including null.
     */
    @Bindable
    protected MinePhoneChangeViewModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * tracks. The view arguments come already resolved from the inflated hierarchy and are stored
     * as given.
     */
    protected MineActivityPhoneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPassword
        , EditText etPhone
        , EditText etPhoneOld
        , LayoutToolbarBinding ilToolbar
        , TextView tvConfirm
        , TextView tvPhone
        , TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPhoneOld = etPhoneOld;
        this.ilToolbar = ilToolbar;
        this.tvConfirm = tvConfirm;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    public abstract void setModel(@Nullable MinePhoneChangeViewModel model);

    @Nullable
    public MinePhoneChangeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static MineActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as the four-argument overload called with DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates mine_activity_phone_change under root and returns the binding
        // for it. With attachToRoot false, the new view is not added to root.
        return ViewDataBinding.<MineActivityPhoneChangeBinding>inflateInternal(inflater, R.layout.mine_activity_phone_change, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<MineActivityPhoneChangeBinding>inflateInternal(inflater, R.layout.mine_activity_phone_change, null, false, component);
    }

    @NonNull
    public static MineActivityPhoneChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPhoneChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view already inflated from mine_activity_phone_change; the result is cast to
        // this binding type.
        return (MineActivityPhoneChangeBinding)bind(component, view, R.layout.mine_activity_phone_change);
    }
}
