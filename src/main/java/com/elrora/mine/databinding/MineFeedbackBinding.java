/*
 * Gives typed, non-null access to the views of the mine_feedback layout: a text input, an included
 * toolbar binding, a list, two text views and a row container. Callers get an instance in one of
 * two ways: an inflate overload inflates the layout, or bind attaches to a view already inflated
 * from it. The concrete subclass fills the fields. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LayoutToolbarBinding ilToolbar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final LinearLayout typeLine;

    /**
     * The subclass passes the views it found in the layout in this parameter order.
     * _localFieldCount is how many observed objects the base class tracks; MineFeedbackBindingImpl
     * passes 1, for the included toolbar.
     */
    protected MineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , LayoutToolbarBinding ilToolbar
        , RecyclerView rvList
        , TextView submit
        , TextView tvType
        , LinearLayout typeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ilToolbar = ilToolbar;
        this.rvList = rvList;
        this.submit = submit;
        this.tvType = tvType;
        this.typeLine = typeLine;
    }

    @NonNull
    public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view stays detached.
        return ViewDataBinding.<MineFeedbackBinding>inflateInternal(inflater, R.layout.mine_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<MineFeedbackBinding>inflateInternal(inflater, R.layout.mine_feedback, null, false, component);
    }

    @NonNull
    public static MineFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from mine_feedback, since the layout id selects
        // the binding class.
        return (MineFeedbackBinding)bind(component, view, R.layout.mine_feedback);
    }
}
