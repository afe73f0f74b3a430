/*
 * Completes the em_fragment binding: it finds the layout's views once, hands them to the abstract
 * parent, and runs the rebind cycle. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts each slot to its field type. The layout has no
 * variables or observed fields. The rebind cycle therefore only sets and clears one dirty flag and
 * writes nothing to the views.
 */
package com.elrora.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.examination.R;

public class EmFragmentBindingImpl extends EmFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.srf_layout, 3);
        sViewsWithIds.put(R.id.top_banner, 4);
        sViewsWithIds.put(R.id.iv_menu_2, 5);
        sViewsWithIds.put(R.id.iv_menu_3, 6);
        sViewsWithIds.put(R.id.iv_menu_4, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
        sViewsWithIds.put(R.id.label, 9);
        sViewsWithIds.put(R.id.em_recommend, 10);
        sViewsWithIds.put(R.id.tv_level_title, 11);
        sViewsWithIds.put(R.id.rv_data, 12);
        sViewsWithIds.put(R.id.label_level, 13);
        sViewsWithIds.put(R.id.rv_examination, 14);
        sViewsWithIds.put(R.id.empty, 15);
    }

    public EmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the root plus fifteen id slots. For example, R.id.tv_location
        // maps to 2, so bindings[2] is cast to TextView and becomes tvLocation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrora.examination.EmRecommendLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.elrora.common.widget.LabelsView) bindings[9]
            , (com.elrora.common.widget.LabelsView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tag on the root before setRootTag stores this binding on it, so the
        // binding can later be looked up from the root view.
        this.viewItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. requestRebind schedules executeBindings rather
                // than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
