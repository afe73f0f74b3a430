/*
 * Fills the HomeFragmentBinding fields from an inflated home_fragment tree and keeps a one-bit
 * record of pending rebinds. The static table assigns 30 view ids to slots 1 to 30. mapBindings
 * fills a 31-slot array from the root, and the private constructor casts each slot into the
 * superclass constructor in field order. Construction ends with invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings later clears the flag without touching any
 * view.
 */
package com.elrora.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.home.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding   {

    /**
     * Null: no included layouts are mapped for this tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left out because the root
     * occupies it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example, tv_message_title maps to 16, and the private constructor passes
        // bindings[16] where HomeFragmentBinding expects tvMessageTitle.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_msg, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.top_banner, 6);
        sViewsWithIds.put(R.id.iv_header_menu_2, 7);
        sViewsWithIds.put(R.id.iv_header_menu_3, 8);
        sViewsWithIds.put(R.id.sl_salary, 9);
        sViewsWithIds.put(R.id.family_doctor_line, 10);
        sViewsWithIds.put(R.id.iv_doctor_logo, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_hospital_name, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
        sViewsWithIds.put(R.id.ll_message, 15);
        sViewsWithIds.put(R.id.tv_message_title, 16);
        sViewsWithIds.put(R.id.tv_message, 17);
        sViewsWithIds.put(R.id.tv_un_read, 18);
        sViewsWithIds.put(R.id.family_doctor_empty, 19);
        sViewsWithIds.put(R.id.iv_doctor, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.tv_bind, 23);
        sViewsWithIds.put(R.id.ll_recommend_hospital, 24);
        sViewsWithIds.put(R.id.recommend_hospital_top, 25);
        sViewsWithIds.put(R.id.tv_hospital_more, 26);
        sViewsWithIds.put(R.id.recommend_hospital_banner, 27);
        sViewsWithIds.put(R.id.health_check_banner, 28);
        sViewsWithIds.put(R.id.tv_article_more, 29);
        sViewsWithIds.put(R.id.rv_home, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 31 is one more than the highest slot, 30 for rv_home, leaving index 0 for the root.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow HomeFragmentBinding's parameter list, starting with bindings[19] for
     * familyDoctorEmpty and bindings[10] for familyDoctorLine. Each cast type must match the view
     * class in the layout.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.youth.banner.Banner) bindings[28]
            , (com.android.library.YLCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.elrora.common.widget.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.youth.banner.Banner) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            );
        // The root lands in slot 0. Clearing its tag afterwards removes the marker mapping used to
        // find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups on that view find it.
        setRootTag(root);
        // Called after all fields are set so the rebind it requests acts on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag declared in the mapping, so setting it marks the whole
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero between invalidateAll and the next executeBindings, and zero
            // otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind step, as no view here has an expression to
            // evaluate.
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
