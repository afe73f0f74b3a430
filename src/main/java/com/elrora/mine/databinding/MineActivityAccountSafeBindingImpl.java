/*
 * Binds mine_activity_account_safe. The static tables assign the included toolbar and five views
 * with ids to fixed slots of a seven-element array, and the constructor reads its typed views out
 * of that array. The layout declares no variables or expressions, so the binding only keeps a
 * dirty bit set and forwards invalidation, lifecycle owner and execution to the toolbar binding.
 * mDirtyFlags is shared state, read and written while synchronized on this. invalidateAll sets it,
 * onChangeIlToolbar ORs in the toolbar bit, and executeBindings clears it before running the
 * toolbar's pending work.
 */
package com.elrora.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityAccountSafeBindingImpl extends MineActivityAccountSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root, slot 1 is the included toolbar and slots 2 to 6
        // hold the five select rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root, index 0. Its name is layout_toolbar, it is stored in
        // slot 1, and it is inflated from the common module's layout_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Each id found in the tree lands in the slot given here, and the constructor must read
        // from that same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.mine.R.id.select_phone, 2);
        sViewsWithIds.put(com.elrora.mine.R.id.select_email, 3);
        sViewsWithIds.put(com.elrora.mine.R.id.select_user, 4);
        sViewsWithIds.put(com.elrora.mine.R.id.select_password, 5);
        sViewsWithIds.put(com.elrora.mine.R.id.select_wechat, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the seven-slot array by following the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the toolbar. The arguments follow
        // the superclass parameter order, not slot order: slots 3, 5, 2, 4 and 6 become email,
        // password, phone, user and wechat.
        super(bindingComponent, root, 1
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[3]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[5]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[2]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[4]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[6]
            );
        // Links the toolbar binding to this one as its containing binding.
        this.setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root view; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for the whole binding. The toolbar bit 0x1 is left
                // clear because the next line invalidates the toolbar directly.
                mDirtyFlags = 0x2L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the toolbar reports pending
            // work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is ignored and still reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar observes with it as well.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Only a change reported for the whole toolbar object sets bit 0x1 and returns true; any
        // other field id leaves the flags untouched.
        if (fieldId == com.elrora.mine.BR._all) {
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
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets them again and is not dropped.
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
