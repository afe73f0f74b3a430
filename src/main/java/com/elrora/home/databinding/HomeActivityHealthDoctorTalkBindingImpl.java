/*
 * Connects a layout holding an included toolbar, a LinearLayout and an X5WebView to its view
 * fields, and keeps the toolbar's bindings in step with this binding. The static tables lead
 * mapBindings to fill a four-slot array: slot 0 is the root LinearLayout, slot 1 the toolbar
 * binding, and slots 2 and 3 the id-mapped views. The constructor passes those slots to the
 * superclass, links the toolbar, tags the root and finally calls invalidateAll. After that,
 * mDirtyFlags holds pending work, which executeBindings clears before running the toolbar's
 * bindings.
 */
package com.elrora.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.X5WebView;
import com.elrora.home.BR;

public class HomeActivityHealthDoctorTalkBindingImpl extends HomeActivityHealthDoctorTalkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include tagged layout_toolbar inside slot 0 is inflated from the common module's
        // layout, and its binding is stored in slot 1, which the constructor casts to
        // LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The home module's R is named in full because the imported R is the common module's.
        sViewsWithIds.put(com.elrora.home.R.id.ll_content, 2);
        sViewsWithIds.put(com.elrora.home.R.id.webView1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityHealthDoctorTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityHealthDoctorTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (X5WebView) bindings[3]
            );
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once ilToolbar is set; it also replaces the all-ones field initializer with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending toolbar bit, since the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags 0 with a dirty toolbar still gives true.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
        // Only a whole-object change marks bit 0 and returns true, so a rebind follows; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so a change that arrives during the pass leaves a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
