/*
 * Builds the binding for em_activity_superior_list by scanning the inflated tree once. Each view
 * with a known id goes into a fixed array slot, and those slots are passed to the abstract
 * parent's constructor. A single long, mDirtyFlags, guarded by the object's lock, records whether
 * a rebind is pending. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it. The rebind pass has no views to update.
 */
package com.elrora.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.examination.R;

/**
 * Binding for em_activity_superior_list. There are no variables or expressions, so it only finds
 * views.
 */
public class EmActivitySuperiorListBindingImpl extends EmActivitySuperiorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Slot 0 is the root, and the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        // Keys are resource ids and values are array slots, which the private constructor reads
        // back by number. For example, rv_compose in slot 5 becomes the RecyclerView argument, so
        // changing a slot here means changing the matching cast below.
        sViewsWithIds.put(R.id.cl_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_bar_title, 3);
        sViewsWithIds.put(R.id.srf_layout, 4);
        sViewsWithIds.put(R.id.rv_compose, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmActivitySuperiorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one slot for the root plus five ids; mapBindings fills it by
        // scanning root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmActivitySuperiorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. Arguments follow the parent
        // constructor's order, not slot order, so slot 5 is passed before slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the scan reads, so that setRootTag can then mark the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, which is enough to make a
                // rebind count as pending.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that later calls executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so it sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with localFieldCount 0, no observable field is registered that could mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views keep whatever state inflation gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
