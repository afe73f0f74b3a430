/*
 * Concrete binding for layout_toolbar. mapBindings fills three slots: the root RelativeLayout in
 * 0, and the views with ids iv_back and tv_bar_title in 1 and 2. The private constructor hands
 * slots 1 and 2 to LayoutToolbarBinding. Nothing is bound to variables, so executeBindings only
 * clears mDirtyFlags. The flags start with every bit set, invalidateAll leaves flag 0 and requests
 * a rebind, and hasPendingBindings reports true until the next executeBindings.
 */
package com.elrora.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root RelativeLayout, 1 iv_back and 2 tv_bar_title.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrora.common.R.id.iv_back, 1);
        sViewsWithIds.put(com.elrora.common.R.id.tv_bar_title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must exceed the highest slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout change that gives iv_back or tv_bar_title another view type fails in these
        // casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
