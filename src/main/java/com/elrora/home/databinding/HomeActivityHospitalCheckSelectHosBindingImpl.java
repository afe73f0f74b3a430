/*
 * Fills the view fields declared by its superclass from one pass over the inflated tree, and keeps
 * the included toolbar in step with this binding. The static tables give mapBindings a 21-slot
 * layout: slot 0 is the root ConstraintLayout, slot 1 the toolbar binding, and slots 2 to 20 the
 * views found by id. The private constructor hands the slots to the superclass by position, links
 * the toolbar, tags the root and calls invalidateAll. Afterwards mDirtyFlags records pending work
 * from invalidateAll or a toolbar change, and executeBindings clears it and runs only the
 * toolbar's bindings.
 */
package com.elrora.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.R;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.BR;

public class HomeActivityHospitalCheckSelectHosBindingImpl extends HomeActivityHospitalCheckSelectHosBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: the root, the toolbar and nineteen id-mapped views; the same count is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Within the root at slot 0, the include tagged layout_toolbar becomes slot 1, inflated
        // from the common module's layout.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; the home module's R is named in full because the imported R is
        // the common module's.
        sViewsWithIds.put(com.elrora.home.R.id.serchLine, 2);
        sViewsWithIds.put(com.elrora.home.R.id.et_search, 3);
        sViewsWithIds.put(com.elrora.home.R.id.iv_close, 4);
        sViewsWithIds.put(com.elrora.home.R.id.et_search_clone, 5);
        sViewsWithIds.put(com.elrora.home.R.id.tv_search, 6);
        sViewsWithIds.put(com.elrora.home.R.id.tv_cancel, 7);
        sViewsWithIds.put(com.elrora.home.R.id.rv_list, 8);
        sViewsWithIds.put(com.elrora.home.R.id.rv_list1, 9);
        sViewsWithIds.put(com.elrora.home.R.id.rv_list2, 10);
        sViewsWithIds.put(com.elrora.home.R.id.ll_check_item_line, 11);
        sViewsWithIds.put(com.elrora.home.R.id.emptyLine, 12);
        sViewsWithIds.put(com.elrora.home.R.id.tv_item_number, 13);
        sViewsWithIds.put(com.elrora.home.R.id.tv_item_clear, 14);
        sViewsWithIds.put(com.elrora.home.R.id.tv_department, 15);
        sViewsWithIds.put(com.elrora.home.R.id.tv_hospital_doc, 16);
        sViewsWithIds.put(com.elrora.home.R.id.iv_delete_depart, 17);
        sViewsWithIds.put(com.elrora.home.R.id.iv_delete_doc, 18);
        sViewsWithIds.put(com.elrora.home.R.id.tv_check_number, 19);
        sViewsWithIds.put(com.elrora.home.R.id.tv_check_to, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityHospitalCheckSelectHosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeActivityHospitalCheckSelectHosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the first, emptyLine, is slot 12 and
        // only needs a View cast, while the last, tvSearch, is slot 6; a cast that does not fit
        // the inflated view throws ClassCastException.
        super(bindingComponent, root, 1
            , (View) bindings[12]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (LayoutToolbarBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        // Marks the toolbar binding as contained in this one; executeBindings forwards its pass to
        // it.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it also replaces the all-ones initializer with 0x2, so
        // one full pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh; any pending toolbar bit is dropped because the
                // toolbar is invalidated directly.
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
        // Pending toolbar work counts as pending here too.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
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
        // Example: a whole-object toolbar change turns flags 0 into 0x1 and returns true; any
        // other field id changes nothing and returns false.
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
            // Reset under the lock before running, so a change during the pass leaves a fresh bit.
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
