/*
 * Binds the hospital order detail screen by locating 37 views and handing them, cast by slot, to
 * the base class. The views are the root ConstraintLayout, an included toolbar, eight
 * RelativeLayout rows, a LinearLayout, a RecyclerView and 25 TextViews. mapBindings in the public
 * constructor fills the slot array from the static include and id tables, and the private
 * constructor must keep its casts in the same slot order. No view takes a bound expression: the
 * lock-guarded dirty mask only tracks a full rebind and toolbar changes, and executeBindings just
 * runs the toolbar's pending bindings.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.BR;
import com.elrora.mine.R;

public class MineActivityOrderHosDetailBindingImpl extends MineActivityOrderHosDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root, 1 the toolbar, and 2 to 36 come from the id table. Adding a
        // view means raising this count, the mapBindings count and the constructor's argument list
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Each put fixes a view's slot, and the value must match its position in the super call;
        // for example, tv_order_no maps to 24 and is cast from bindings[24] as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_check_item, 2);
        sViewsWithIds.put(R.id.ll_dis, 3);
        sViewsWithIds.put(R.id.ll_doctor, 4);
        sViewsWithIds.put(R.id.ll_part, 5);
        sViewsWithIds.put(R.id.ll_pay_money, 6);
        sViewsWithIds.put(R.id.ll_pay_money_back, 7);
        sViewsWithIds.put(R.id.ll_pay_money_user, 8);
        sViewsWithIds.put(R.id.ll_pay_status, 9);
        sViewsWithIds.put(R.id.ll_return_back, 10);
        // rv_data at 11 is the only RecyclerView; the slots before it are row containers, with 2
        // to 9 RelativeLayouts and 10 a LinearLayout.
        sViewsWithIds.put(R.id.rv_data, 11);
        sViewsWithIds.put(R.id.tv_check_item_title, 12);
        sViewsWithIds.put(R.id.tv_dis, 13);
        sViewsWithIds.put(R.id.tv_doc_name, 14);
        sViewsWithIds.put(R.id.tv_handle, 15);
        sViewsWithIds.put(R.id.tv_handle2, 16);
        sViewsWithIds.put(R.id.tv_handle3, 17);
        sViewsWithIds.put(R.id.tv_handle4, 18);
        sViewsWithIds.put(R.id.tv_hospital_check_item, 19);
        sViewsWithIds.put(R.id.tv_hospital_name, 20);
        sViewsWithIds.put(R.id.tv_idcard, 21);
        sViewsWithIds.put(R.id.tv_money, 22);
        sViewsWithIds.put(R.id.tv_order_name, 23);
        sViewsWithIds.put(R.id.tv_order_no, 24);
        sViewsWithIds.put(R.id.tv_order_pay, 25);
        sViewsWithIds.put(R.id.tv_order_pay_back, 26);
        sViewsWithIds.put(R.id.tv_order_pay_status, 27);
        sViewsWithIds.put(R.id.tv_order_pay_user, 28);
        sViewsWithIds.put(R.id.tv_order_time, 29);
        sViewsWithIds.put(R.id.tv_part, 30);
        sViewsWithIds.put(R.id.tv_patient_sex, 31);
        sViewsWithIds.put(R.id.tv_pay_status, 32);
        sViewsWithIds.put(R.id.tv_phone, 33);
        sViewsWithIds.put(R.id.tv_remark, 34);
        sViewsWithIds.put(R.id.tv_status, 35);
        sViewsWithIds.put(R.id.tv_user_name, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityOrderHosDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MineActivityOrderHosDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar is the sole observed object, in slot 0.
        super(bindingComponent, root, 1
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag frees it for app use once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is raised later by onChangeIlToolbar.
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
        // Returns true for every id and stores nothing; this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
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
                // The cast relies on slot 0 having been registered for the toolbar by
                // setContainedBinding.
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Whole-object notifications (BR._all) mark the toolbar bit and report a change; narrower
        // field ids are ignored.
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
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock means a change that lands during
        // the bind raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings here, nested in this pass.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
