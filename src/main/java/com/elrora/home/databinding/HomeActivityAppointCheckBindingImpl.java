/*
 * Binds home_activity_appoint_check by scanning the inflated tree into an 8-slot array. The
 * include at slot 1 becomes a nested LayoutToolbarBinding, and the remaining ids fill slots 2 to
 * 7. The nested binding is registered as contained, so this class forwards invalidation, pending
 * checks, the lifecycle owner and each rebind pass to it. mDirtyFlags, guarded by the object's
 * lock, uses bit 1 for a full invalidation and bit 0 for a change the toolbar reports.
 * executeBindings clears both bits and then runs the toolbar's bindings.
 */
package com.elrora.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.home.BR;
import com.elrora.home.R;

/**
 * Extends the abstract binding by supplying its views from the scanned array and keeping the
 * included toolbar in step with this binding.
 */
public class HomeActivityAppointCheckBindingImpl extends HomeActivityAppointCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the array size: slot 0 for the root, slot 1 for the include and slots 2 to 7 for
        // the views with ids. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 means the include sits directly in the root view. The tag name, slot 1 and the
        // toolbar layout id together let mapBindings bind the included tree as a
        // LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots continue after the include's slot 1, and each value must match an index read in
        // the private constructor. For example, emptyLine at 7 is the first argument.
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.srf_layout, 3);
        sViewsWithIds.put(R.id.tv_his_title, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.rv_list1, 6);
        sViewsWithIds.put(R.id.emptyLine, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityAppointCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 matches the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivityAppointCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar binding, which onFieldChange
        // handles. The casts follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the scan reads, before setRootTag marks the root as this
        // binding's.
        this.mboundView0.setTag(null);
        // Makes rebind requests from the toolbar go through this binding. This must come after
        // super, which assigns ilToolbar.
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        // Schedules the first pass, which also reaches the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x2, dropping any pending toolbar bit because
                // a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated too, or its views
        // would keep stale values.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only for the local flag; the toolbar is asked afterwards. Either one
        // being dirty means a rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar observes with the same lifecycle as this binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without storing it, since this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is ignored and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind.
        // Specific property ids return false and leave the flags untouched.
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
            // Clears the flags under the lock before the work, so a change arriving during the
            // pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Nothing here reads the cleared flags; the pass just runs the toolbar's bindings.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
