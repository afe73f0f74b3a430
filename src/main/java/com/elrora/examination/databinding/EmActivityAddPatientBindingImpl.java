/*
 * Binds the add-patient layout to the view fields of its abstract parent. A static table maps
 * fourteen view ids to slots in the array that mapBindings fills from the inflated root, and the
 * constructor casts each slot into the parent's fields. The single variable, model, is stored by
 * setModel, but executeBindings never reads it and only clears the dirty flags. Dirty state is one
 * long guarded by the instance lock: invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.elrora.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.examination.BR;
import com.elrora.examination.R;

public class EmActivityAddPatientBindingImpl extends EmActivityAddPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is not listed here because the
        // constructor reads it as the root ConstraintLayout, so the listed slots run from 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_bar_title, 3);
        sViewsWithIds.put(R.id.ll_icon, 4);
        sViewsWithIds.put(R.id.tv_right_title, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.select_avatar, 7);
        sViewsWithIds.put(R.id.edit_phone, 8);
        sViewsWithIds.put(R.id.select_address, 9);
        sViewsWithIds.put(R.id.edit_id_number, 10);
        sViewsWithIds.put(R.id.tag_sex, 11);
        sViewsWithIds.put(R.id.select_age, 12);
        sViewsWithIds.put(R.id.tv_important, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmActivityAddPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one more than the highest index in sViewsWithIds, so bindings[14]
        // (tv_confirm) stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EmActivityAddPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange handling none. The
        // views follow the parent's parameter order, not slot order; for example, the first view
        // argument is bindings[10], the edit_id_number view.
        super(bindingComponent, root, 0
            , (com.elrora.common.widget.HEditTextLayout) bindings[10]
            , (com.elrora.common.widget.HEditTextLayout) bindings[6]
            , (com.elrora.common.widget.HEditTextLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[9]
            , (com.elrora.common.widget.HEditTextLayout) bindings[12]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[7]
            , (com.elrora.common.widget.NormalTabLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, replacing the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the only bit this class sets, and any non-zero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.model. Any other id leaves state unchanged and returns false,
        // telling the caller the variable does not belong to this layout. Passing a
        // non-EmAddPatientViewModel with BR.model throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elrora.examination.viewmodel.EmAddPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.examination.viewmodel.EmAddPatientViewModel Model) {
        // Only stores the reference in the parent's mModel field; no dirty bit is set here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole bind. After this, hasPendingBindings stays false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
