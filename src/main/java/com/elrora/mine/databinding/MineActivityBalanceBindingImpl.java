/*
 * Binds mine_activity_balance. Two static tables map the included toolbar and seven id-bearing
 * views into a nine-slot array, and the constructor reads the typed views from those slots. No
 * variables or expressions exist, so state is one dirty-flag word guarded by this. invalidateAll
 * sets the whole-binding bit, a toolbar change ORs in the toolbar bit, and executeBindings clears
 * both and then runs the toolbar's own bindings. The lifecycle owner and invalidation are passed
 * on to the toolbar so the nested binding stays in step with this one.
 */
package com.elrora.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityBalanceBindingImpl extends MineActivityBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 the toolbar, and slots 2 to 8 the seven views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Under the root, index 0, the layout_toolbar include is stored in slot 1 and inflated
        // from the common module's toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Slot numbers here must match the casts in the private constructor; for example tab is
        // slot 7 and vp is slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.mine.R.id.iv_balance_bg, 2);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_balance, 3);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_balance_ok, 4);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_recharge, 5);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_withdraw, 6);
        sViewsWithIds.put(com.elrora.mine.R.id.tab, 7);
        sViewsWithIds.put(com.elrora.mine.R.id.vp, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and fills the array according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar as local field 0. The arguments follow the
        // superclass parameter order, so tab is read from slot 7 before the text views in slots 3
        // to 6.
        super(bindingComponent, root, 1
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.elrora.common.widget.smarttablelayout.SmartTabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Marks this binding as the toolbar binding's container.
        this.setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first scheduled pass executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything; the toolbar's bit 0x1 is not set because the toolbar
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either this binding's flags are nonzero or the toolbar still has
            // pending work.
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
        // There are no variables to set, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested toolbar the same lifecycle owner as this binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; unknown ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Only a whole-object change of the toolbar dirties bit 0x1; other field ids are ignored.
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
            // The flags are reset before the work, so a change during execution marks them dirty
            // again.
            mDirtyFlags = 0;
        }
        // The only work is running the toolbar's pending bindings.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
