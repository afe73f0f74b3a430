/*
 * Concrete binding for the article list layout. A static table maps the toolbar include and two
 * id-bearing views to slots. The public constructor has mapBindings fill a four-slot array from
 * the view tree, and the private constructor hands those slots to the parent fields. The layout
 * binds no expressions, so the dirty-flag methods only track whether a rebind was requested. They
 * forward invalidation, pending checks, the lifecycle owner and execution to the nested toolbar
 * binding.
 */
package com.elrora.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;
import com.elrora.home.BR;

public class HomeActivityArticleListBindingImpl extends HomeActivityArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count, 4: root ConstraintLayout 0, toolbar 1, refresh layout 2, list
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // R here is com.elrora.common.R, where layout_toolbar is defined. The toolbar is included
        // under slot 0 and lands in slot 1. View ids below are qualified with the home module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Views that carry an id but no expression are found by id; mapBindings looks each id up
        // here to choose its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.home.R.id.srf_layout, 2);
        sViewsWithIds.put(com.elrora.home.R.id.rv_article, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 must cover every slot number used above, 0 to 3, or storing into a
        // higher slot would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the toolbar binding, matching case 0
        // in onFieldChange. Arguments follow the parent's parameter order, not slot order: slot 3
        // (list) comes before slot 2 (refresh layout).
        super(bindingComponent, root, 1
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind pass; this also marks the toolbar binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones and becomes 0x2 here, flag 1, which has no variable
                // behind it. It only keeps hasPendingBindings true until executeBindings clears
                // it; assignment rather than OR discards any 0x1 bit.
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
        // Its own flags are checked first under the lock; the toolbar is asked afterwards, outside
        // the lock, and either one pending gives true.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id; true is returned whatever id is passed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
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
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ILToolbar, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar sets flag 0x1 and requests a rebind
        // by returning true; a single-property id returns false.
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
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change raised during that pass sets
            // them again for the next one.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own; the only work is running the toolbar binding's
        // pending bindings.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): il_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
