/*
 * Concrete binding for mine_clinic_fragment, with no included layouts, no observed fields and no
 * data expressions. Its constructor has mapBindings walk the tree once and put the root plus 25
 * id-mapped views into a 26-slot array, which it casts into the superclass's fields. The only
 * state is a one-bit dirty mask. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it, so a rebind changes no view.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.R;

public class MineClinicFragmentBindingImpl extends MineClinicFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id goes to a slot from 1 through 25 in this order, and slot 0 is left for the root.
        // These slots must match the casts in the private constructor.
        sViewsWithIds.put(R.id.header_group, 1);
        sViewsWithIds.put(R.id.iv_help, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.ll_balance, 5);
        sViewsWithIds.put(R.id.ll_collection, 6);
        sViewsWithIds.put(R.id.ll_point, 7);
        sViewsWithIds.put(R.id.rl_mine_account, 8);
        sViewsWithIds.put(R.id.rl_mine_change, 9);
        sViewsWithIds.put(R.id.rl_mine_feedback, 10);
        sViewsWithIds.put(R.id.rl_mine_logout, 11);
        sViewsWithIds.put(R.id.rl_mine_style, 12);
        sViewsWithIds.put(R.id.rl_mine_waiter, 13);
        sViewsWithIds.put(R.id.rl_mine_yue, 14);
        sViewsWithIds.put(R.id.tv_doc_name, 15);
        sViewsWithIds.put(R.id.tv_not_login, 16);
        sViewsWithIds.put(R.id.tv_number_balance, 17);
        sViewsWithIds.put(R.id.tv_number_collection, 18);
        sViewsWithIds.put(R.id.tv_number_point, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.tv_style_text, 21);
        sViewsWithIds.put(R.id.tv_user_name, 22);
        sViewsWithIds.put(R.id.tv_verify, 23);
        sViewsWithIds.put(R.id.tv_yue, 24);
        sViewsWithIds.put(R.id.view_user, 25);
    }
    // views

    public MineClinicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = 25 id-mapped views + the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MineClinicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.android.library.YLCircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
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
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root, so sfrLayout is the root SmartRefreshLayout. Its tag is cleared, and
        // setRootTag then stores this binding on it.
        this.sfrLayout.setTag(null);
        setRootTag(root);
        // Changes the mask from its all-ones initial value to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one bit, meaning rebind everything, and there are no children to
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no contained bindings, the mask alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is discarded and true is returned for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification returns false and never marks the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock and nothing follows. After a rebind,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
