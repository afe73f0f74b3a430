/*
 * Locates the views of activity_payment through a 35-slot array and passes each to the parent
 * constructor in declaration order. It keeps its own two container views and tracks pending work
 * in the bit mask mDirtyFlags. The only observed child is the included toolbar binding, so each
 * invalidation, pending check, lifecycle owner and binding pass is mirrored onto ilToolbar. No
 * variables are stored, so a pass does nothing beyond the toolbar.
 */
package com.elrora.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.common.BR;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 35 slots. Slot 0 is the NestedScrollView root and slot 1 the ConstraintLayout
        // inside it. Slot 2 is the toolbar binding, and slots 3 to 34 are the 32 id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The first argument, 1, names the view that contains the include, which is the
        // ConstraintLayout. The toolbar binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Maps resource ids to slots. For example, R.id.tv_amount goes to slot 4, and bindings[4]
        // is later cast to TextView and passed as the tvAmount argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrora.common.R.id.view, 3);
        sViewsWithIds.put(com.elrora.common.R.id.tv_amount, 4);
        sViewsWithIds.put(com.elrora.common.R.id.hline, 5);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_pay, 6);
        sViewsWithIds.put(com.elrora.common.R.id.tv_order_pay, 7);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_pay_back, 8);
        sViewsWithIds.put(com.elrora.common.R.id.tv_order_back, 9);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_number, 10);
        sViewsWithIds.put(com.elrora.common.R.id.tv_order_no, 11);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_name, 12);
        sViewsWithIds.put(com.elrora.common.R.id.tv_order_name, 13);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_point, 14);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_coupon, 15);
        sViewsWithIds.put(com.elrora.common.R.id.rl_order_amount, 16);
        sViewsWithIds.put(com.elrora.common.R.id.tv_money, 17);
        sViewsWithIds.put(com.elrora.common.R.id.rl_create_time, 18);
        sViewsWithIds.put(com.elrora.common.R.id.tv_time, 19);
        sViewsWithIds.put(com.elrora.common.R.id.rl_hospital_name, 20);
        sViewsWithIds.put(com.elrora.common.R.id.tv_hospital_name, 21);
        sViewsWithIds.put(com.elrora.common.R.id.rl_wechat, 22);
        sViewsWithIds.put(com.elrora.common.R.id.iv_wechat, 23);
        sViewsWithIds.put(com.elrora.common.R.id.rb_wechat, 24);
        sViewsWithIds.put(com.elrora.common.R.id.rl_alipay, 25);
        sViewsWithIds.put(com.elrora.common.R.id.iv_alipay, 26);
        sViewsWithIds.put(com.elrora.common.R.id.rb_alipay, 27);
        sViewsWithIds.put(com.elrora.common.R.id.rl_yue, 28);
        sViewsWithIds.put(com.elrora.common.R.id.iv_yue, 29);
        sViewsWithIds.put(com.elrora.common.R.id.rb_yue, 30);
        sViewsWithIds.put(com.elrora.common.R.id.rl_gua, 31);
        sViewsWithIds.put(com.elrora.common.R.id.iv_gua, 32);
        sViewsWithIds.put(com.elrora.common.R.id.rb_gua, 33);
        sViewsWithIds.put(com.elrora.common.R.id.tv_confirm, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once using both static tables. It returns the filled
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, just the toolbar binding. The array indices
        // that follow are not in order, because they track the alphabetical parameter list; for
        // example, hline takes bindings[5] and ilToolbar takes bindings[2].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapping read from both container views; neither view is bound to
        // any value.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks ilToolbar as contained, so rebind requests from the toolbar are passed up to this
        // binding instead of scheduling their own pass.
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        // Schedules the first binding pass; nothing is bound synchronously during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 1 (0x2), the full-invalidation flag, then
                // invalidates the toolbar so the next pass covers both.
                mDirtyFlags = 0x2L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Only when the mask is zero does the answer fall
            // to the toolbar's own state.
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
        // The included layout receives the same owner, so any LiveData it observes follows the
        // same lifecycle as this binding.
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
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the value; this binding has no variable
        // fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the toolbar runs. A change flagged during
            // the pass sets a fresh bit and is kept for the next pass instead of being lost.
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
