/*
 * Maps the clinic home screen's view tree onto typed fields and tracks whether a rebind is
 * pending. The static table gives 39 view ids the slots 1 to 39. The public constructor has
 * mapBindings walk the root into a 40-slot array, and the private constructor passes those slots
 * to the superclass in its parameter order. No variables or observable fields are tracked, so the
 * dirty flag only records that a rebind was requested. executeBindings just clears that flag.
 */
package com.elrora.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.home.R;

public class HomeClinicFragmentBindingImpl extends HomeClinicFragmentBinding   {

    /**
     * Null means no included layouts are mapped, so mapBindings treats every child as a plain
     * view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array. Slot 0 is absent
     * because it holds the root. Every value must stay below the 40 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id keeps one fixed slot. For example, R.id.rv_home is slot 39, so the RecyclerView
        // reaches the superclass as bindings[39].
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_msg, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.top_banner, 7);
        sViewsWithIds.put(R.id.ll_notice, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.iv_header_menu_2, 10);
        sViewsWithIds.put(R.id.tv_menu_2_title, 11);
        sViewsWithIds.put(R.id.iv_header_menu_3, 12);
        sViewsWithIds.put(R.id.tv_menu_3_title, 13);
        sViewsWithIds.put(R.id.ll_balance, 14);
        sViewsWithIds.put(R.id.tv_money_title, 15);
        sViewsWithIds.put(R.id.tv_money_yue, 16);
        sViewsWithIds.put(R.id.tv_money_all, 17);
        sViewsWithIds.put(R.id.enter_balance, 18);
        sViewsWithIds.put(R.id.sl_salary, 19);
        sViewsWithIds.put(R.id.family_doctor_line, 20);
        sViewsWithIds.put(R.id.iv_doctor_logo, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_hospital_name, 23);
        sViewsWithIds.put(R.id.tv_send, 24);
        sViewsWithIds.put(R.id.family_doctor_empty, 25);
        sViewsWithIds.put(R.id.iv_doctor, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.tv_bind, 29);
        sViewsWithIds.put(R.id.rl_msg, 30);
        sViewsWithIds.put(R.id.tv_message, 31);
        sViewsWithIds.put(R.id.tv_enter, 32);
        sViewsWithIds.put(R.id.ll_recommend_hospital, 33);
        sViewsWithIds.put(R.id.recommend_hospital_top, 34);
        sViewsWithIds.put(R.id.tv_hospital_more, 35);
        sViewsWithIds.put(R.id.recommend_hospital_banner, 36);
        sViewsWithIds.put(R.id.health_check_banner, 37);
        sViewsWithIds.put(R.id.tv_article_more, 38);
        sViewsWithIds.put(R.id.rv_home, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the view array before delegating, because Java needs it as an argument before the
     * superclass constructor can run. A size of 40 covers slot 0 for the root plus slots 1 to 39
     * from the table.
     */
    public HomeClinicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the superclass's parameter order. It starts with bindings[18]
     * (enter_balance) as a plain View, then bindings[25] (family_doctor_empty). Many arguments are
     * TextViews, so swapping two of them still compiles but wires the wrong views to the fields.
     */
    private HomeClinicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.youth.banner.Banner) bindings[37]
            , (com.elrora.common.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (com.elrora.common.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.youth.banner.Banner) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the root ConstraintLayout. Its tag was only needed so mapping could recognise
        // the root, so it is cleared afterwards.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root. A later bind or getBinding on the same view then
        // returns this instance instead of building another.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so any nonzero value means a bind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use. It
        // returns true from invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the call returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock, because these views carry no binding expressions to
        // apply.
        synchronized(this) {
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
