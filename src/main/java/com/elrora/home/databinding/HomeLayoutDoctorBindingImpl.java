/*
 * Fills HomeLayoutDoctorBinding's four fields from an inflated home_layout_doctor tree and tracks
 * one pending-rebind flag. mapBindings places the root ConstraintLayout in slot 0 and the four
 * listed ids in slots 1 to 4. The private constructor reorders those slots into the superclass's
 * parameter order. After tagging the root, the constructor calls invalidateAll to request a
 * rebind, and executeBindings later just clears the flag.
 */
package com.elrora.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.home.R;

public class HomeLayoutDoctorBindingImpl extends HomeLayoutDoctorBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers differ from the constructor's argument order. sl_salary is slot 1 here
        // but the second superclass argument.
        sViewsWithIds.put(R.id.sl_salary, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.iv_doctor_avatar, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeLayoutDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root in slot 0 plus slots 1 to 4. Any new id needs a slot below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeLayoutDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[3], [1], [2] and [4] to match ivDoctorAvatar, slSalary, tvHeader and
        // view. Passing the slots in table order would hand the ShadowLayout to the MockView
        // parameter and fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.MockView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root. Its tag is cleared once mapping no longer needs it to find the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only declared flag, so any nonzero value means a rebind is pending.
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
        boolean variableSet = true;
        // No variable is kept, and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions on these views, resetting the flag is all a bind does.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
