/*
 * Declares the views and the bindable model of the R.layout.mine_activity_user_id_change layout.
 * Callers inflate or bind it through the static factories, then hand it a MineUserIdChangeModel
 * through setModel or setVariable. The subclass then keeps its private EditText in sync with that
 * model. The model is stored in mModel, which the subclass reads during each binding pass.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;
import com.elrora.mine.viewmodel.MineUserIdChangeModel;

public abstract class MineActivityUserIdChangeBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvUserName;

    /**
     * Written only through setModel; it is null until a model is set, and null is also accepted to
     * detach one.
     */
    @Bindable
    protected MineUserIdChangeModel mModel;

    /**
     * The editable text field has no parameter here; the subclass keeps it private because the
     * model drives it.
     */
    protected MineActivityUserIdChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding ilToolbar
        , TextView tvConfirm
        , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilToolbar = ilToolbar;
        this.tvConfirm = tvConfirm;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind, or the view will
     * not follow the new model.
     */
    public abstract void setModel(@Nullable MineUserIdChangeModel model);

    @Nullable
    public MineUserIdChangeModel getModel() {
        // May return null when no model has been set.
        return mModel;
    }

    @NonNull
    public static MineActivityUserIdChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload performs the inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityUserIdChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<MineActivityUserIdChangeBinding>inflateInternal(inflater, R.layout.mine_activity_user_id_change, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityUserIdChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityUserIdChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent for layout params.
        return ViewDataBinding.<MineActivityUserIdChangeBinding>inflateInternal(inflater, R.layout.mine_activity_user_id_change, null, false, component);
    }

    @NonNull
    public static MineActivityUserIdChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityUserIdChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a mine_activity_user_id_change tree for the cast to hold.
        return (MineActivityUserIdChangeBinding)bind(component, view, R.layout.mine_activity_user_id_change);
    }
}
