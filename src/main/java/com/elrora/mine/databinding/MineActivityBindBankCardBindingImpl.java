/*
 * Binds mine_activity_bind_bank_card. The static tables place the included toolbar and ten
 * id-bearing views into a twelve-slot array. The private constructor then casts each slot to its
 * view type and passes them to the superclass in field order. With no variables or expressions,
 * the binding tracks only a dirty-flag word guarded by this. That word is set on invalidation,
 * ORed with the toolbar bit on a toolbar change, and cleared in executeBindings before the
 * toolbar's bindings run. Lifecycle owner and invalidation are forwarded to the toolbar.
 */
package com.elrora.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityBindBankCardBindingImpl extends MineActivityBindBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the toolbar, and slots 2 to 11 are the ten
        // views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under the root, index 0, the layout_toolbar include goes into slot 1 and is inflated
        // from the common module's layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Slot numbers follow the order of the ids in the layout; the constructor must read each
        // view from the slot listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.mine.R.id.rl_name, 2);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_person_name, 3);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_verify, 4);
        sViewsWithIds.put(com.elrora.mine.R.id.rl_bank_card, 5);
        sViewsWithIds.put(com.elrora.mine.R.id.et_card_no, 6);
        sViewsWithIds.put(com.elrora.mine.R.id.rl_bank_name, 7);
        sViewsWithIds.put(com.elrora.mine.R.id.et_bank_name, 8);
        sViewsWithIds.put(com.elrora.mine.R.id.rl_bank_address, 9);
        sViewsWithIds.put(com.elrora.mine.R.id.et_bank_address, 10);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityBindBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the twelve slots from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivityBindBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameter order, so the slots are
        // read out of order. For example etBankAddress comes from slot 10, etCardNo from slot 6
        // and rlName from slot 2; the local field count of 1 reserves field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers this binding as the toolbar binding's container.
        this.setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins fully dirty so the first pending pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding dirty. Bit 0x1 for the toolbar is not set because
                // the toolbar invalidates itself below.
                mDirtyFlags = 0x2L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the toolbar is asked only if they are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with unexecuted bindings also counts as pending here.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id and value is ignored and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar observes with the same owner.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, exists; any other id returns false without dirtying.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Only the whole-object change of the toolbar sets bit 0x1; other field ids return false.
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
            // The flags are reset before the work so a change made during execution marks them
            // again.
            mDirtyFlags = 0;
        }
        // The only work is executing the toolbar's pending bindings.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
