/*
 * Creates the binding for home_activity_appoint_check_submit from a single scan of the inflated
 * tree into 19 slots. The root goes to slot 0, the included toolbar to slot 1 as a nested
 * LayoutToolbarBinding, and seventeen views with ids to slots 2 to 18. Because the toolbar is
 * registered as contained, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on it. The shared mDirtyFlags is read and written under the
 * object's lock. invalidateAll sets it to the full-invalidation bit, it gains the toolbar bit when
 * the toolbar reports a whole-object change, and it is zeroed at the start of each pass before the
 * toolbar's bindings run.
 */
package com.elrora.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.home.BR;
import com.elrora.home.R;

/**
 * Supplies each abstract field from the scanned slots and carries out all rebinding through the
 * included toolbar, since this layout binds no expressions of its own.
 */
public class HomeActivityAppointCheckSubmitBindingImpl extends HomeActivityAppointCheckSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the root plus the include plus 17 ids; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits directly in the root (index 0), is tagged layout_toolbar, is stored in
        // slot 1 and is inflated from com.elrora.common's layout_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 18 are each read back once in the constructor. For example, et_input at 15
        // becomes the first argument and tv_phone at 5 the last.
        sViewsWithIds.put(R.id.tv_hospital_name, 2);
        sViewsWithIds.put(R.id.ll_patient, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_hospital_depart, 6);
        sViewsWithIds.put(R.id.tv_hospital_doc, 7);
        sViewsWithIds.put(R.id.tv_items, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
        sViewsWithIds.put(R.id.tv_card_detail_normal, 11);
        sViewsWithIds.put(R.id.tv_card_detail, 12);
        sViewsWithIds.put(R.id.tv_card, 13);
        sViewsWithIds.put(R.id.tv_card_info, 14);
        sViewsWithIds.put(R.id.et_input, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.tv_check_number, 17);
        sViewsWithIds.put(R.id.tv_check_to, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityAppointCheckSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the array by scanning root; its length must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeActivityAppointCheckSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives local field 0 to the toolbar. The casts follow the parent's
        // alphabetical parameters, so slot numbers jump around, and a wrong slot between two
        // TextViews would compile but bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; clearing its tag leaves setRootTag free to store this
        // binding on it.
        this.mboundView0.setTag(null);
        // Links the toolbar as a child so its rebind requests go through this binding; super has
        // already set ilToolbar.
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        // The first pass is scheduled here and covers the toolbar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning rather than OR-ing drops a pending
                // toolbar bit, which the full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, whose dirty state is its own and is not reset by this
        // binding's flags.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is checked first under the lock, and the toolbar's check runs after
            // the lock is released.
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
        // Forwards the owner so the toolbar observes with the same lifecycle.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id reports success and nothing is stored; no variables exist for this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // BR._all, a whole-object change, sets bit 0 and returns true so a rebind is requested.
        // Any narrower property id returns false with the flags unchanged.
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
            // Zeroed before the work, so a change during the pass sets a bit again and causes
            // another pass.
            mDirtyFlags = 0;
        }
        // No view of this layout is updated; the pass only runs the toolbar's bindings.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
