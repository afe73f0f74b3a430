/*
 * Maps the family order screen's inflated views into the typed fields of
 * EmActivityFamilyOrderBinding and tracks when its included toolbar needs rebinding. mapBindings
 * fills a 21-entry array from the two static tables. The private constructor hands slots to the
 * superclass in parameter order, adopts the toolbar and calls invalidateAll. A lock-guarded dirty
 * mask links invalidateAll, the toolbar change callback, hasPendingBindings and executeBindings,
 * and a binding pass does nothing but forward to the toolbar.
 */
package com.elrora.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.examination.BR;
import com.elrora.examination.R;

public class EmActivityFamilyOrderBindingImpl extends EmActivityFamilyOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: root at 0, toolbar include at 1 and nineteen id'ed views at 2 to 20,
        // since 1 + 1 + 19 = 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits under the view in slot 0, goes to slot 1 and is inflated from the
        // common module's layout_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_salary, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_warning, 5);
        // Order groups take three consecutive slots from 6: group n starts at 6 + 3 × (n − 1), so
        // group 5 uses 18, 19 and 20.
        sViewsWithIds.put(R.id.sl_order_1, 6);
        sViewsWithIds.put(R.id.iv_order_1, 7);
        sViewsWithIds.put(R.id.tv_order_type_1, 8);
        sViewsWithIds.put(R.id.sl_order_2, 9);
        sViewsWithIds.put(R.id.iv_order_2, 10);
        sViewsWithIds.put(R.id.tv_order_type_2, 11);
        sViewsWithIds.put(R.id.sl_order_3, 12);
        sViewsWithIds.put(R.id.iv_order_3, 13);
        sViewsWithIds.put(R.id.tv_order_type_3, 14);
        sViewsWithIds.put(R.id.sl_order_4, 15);
        sViewsWithIds.put(R.id.iv_order_4, 16);
        sViewsWithIds.put(R.id.tv_order_type_4, 17);
        sViewsWithIds.put(R.id.sl_order_5, 18);
        sViewsWithIds.put(R.id.iv_order_5, 19);
        sViewsWithIds.put(R.id.tv_order_type_5, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmActivityFamilyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EmActivityFamilyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: ivAvatar from slot 3
        // comes second, and slSalary from slot 2 follows slOrder5. The leading 1 reserves one
        // observed field, the toolbar as local field 0.
        super(bindingComponent, root, 1
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.utils.widget.MockView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 alone, discarding the all-ones start value and
                // any toolbar bit while keeping it nonzero until the next pass.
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
        // Pending toolbar work counts too, even when this binding's own mask is zero.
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
                // Local field 0 is the toolbar, the only one given to the superclass; any other id
                // returns false.
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
        // Only a whole-object change marks bit 0; any other field id is ignored and reported as
        // unhandled.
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
