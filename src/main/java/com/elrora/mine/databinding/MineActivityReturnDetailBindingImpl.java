/*
 * Concrete binding for mine_activity_return_detail. It maps the inflated tree into a 21-slot
 * array, hands the slots to the parent's final fields, and forwards all binding work to the
 * included toolbar binding, because executeBindings sets no view property of its own. mDirtyFlags
 * records either a pending full pass (0x2) or a toolbar change (0x1). invalidateAll sets the state
 * dirty and requests a rebind, and executeBindings later clears the flags and runs the toolbar's
 * bindings.
 */
package com.elrora.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;
import com.elrora.mine.BR;

public class MineActivityReturnDetailBindingImpl extends MineActivityReturnDetailBinding {

    /**
     * mapBindings uses these two tables to decide where each view goes in the slot array. Both are
     * static, so every instance shares them and they are built once.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: slot 0 is the root LinearLayout, slot 1 is the toolbar include, and
        // slots 2 to 20 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root (slot 0) holds one include, and its binding goes into slot 1. This layout id
        // comes from the common module's R imported above, while the view ids below use the mine
        // module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to a slot. For example, tv_content is put at 18, so bindings[18]
        // becomes the parent's tvContent field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.mine.R.id.tv_order_name, 2);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_id, 3);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_hospital_name, 4);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_order_time, 5);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_money, 6);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_pay_status, 7);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_subject_index, 8);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_subject, 9);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_end_time, 10);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_status, 11);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_user_name, 12);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_patient_sex, 13);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_phone, 14);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_idcard, 15);
        sViewsWithIds.put(com.elrora.mine.R.id.ll_return_back, 16);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_content_title, 17);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_content, 18);
        sViewsWithIds.put(com.elrora.mine.R.id.rv_list, 19);
        sViewsWithIds.put(com.elrora.mine.R.id.tv_handle, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityReturnDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor runs,
        // because the parent's final fields must be set in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineActivityReturnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order, which is why the indices
        // jump. The local field count of 1 matches the single case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that view mapping relied on, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 1 is set here. The toolbar is invalidated directly on the next line, so flag 0
        // is not needed.
        synchronized(this) {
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
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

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
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Only an all-fields change sets flag 0 (0x1). A change to a single field id returns
        // false.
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
        // The flags are cleared under the lock before the pass runs, so a change that arrives
        // during the pass sets them again and is not lost.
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
