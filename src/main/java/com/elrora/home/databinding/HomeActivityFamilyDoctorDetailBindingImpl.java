/*
 * Concrete binding for the family doctor detail layout. A static slot table gives the toolbar
 * include slot 1 and twenty id-bearing views slots 2 to 21. The public constructor has mapBindings
 * fill a 22-entry array from the view tree, and the private one casts each entry into the parent's
 * fields. The layout binds no expressions, so the remaining methods only keep a dirty-flag word
 * and pass invalidation, pending checks, the lifecycle owner and rebinding through to the nested
 * toolbar binding.
 */
package com.elrora.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;
import com.elrora.home.BR;

public class HomeActivityFamilyDoctorDetailBindingImpl extends HomeActivityFamilyDoctorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 22 covers slots 0 to 21: root 0, toolbar 1, and the id-bearing views 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // layout_toolbar comes from com.elrora.common.R. It is included under the root and stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Each id maps to the array index where its view is stored. For example, tv_send goes to
        // 21 and becomes the last constructor argument, tvSend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.home.R.id.iv_logo, 2);
        sViewsWithIds.put(com.elrora.home.R.id.tv_name, 3);
        sViewsWithIds.put(com.elrora.home.R.id.tv_positon, 4);
        sViewsWithIds.put(com.elrora.home.R.id.tv_level, 5);
        sViewsWithIds.put(com.elrora.home.R.id.tv_hospital_name, 6);
        sViewsWithIds.put(com.elrora.home.R.id.tv_desc, 7);
        sViewsWithIds.put(com.elrora.home.R.id.tv_pi_index, 8);
        sViewsWithIds.put(com.elrora.home.R.id.tv_number, 9);
        sViewsWithIds.put(com.elrora.home.R.id.h_line, 10);
        sViewsWithIds.put(com.elrora.home.R.id.tv_address_index, 11);
        sViewsWithIds.put(com.elrora.home.R.id.mapLine, 12);
        sViewsWithIds.put(com.elrora.home.R.id.iv_address_logo, 13);
        sViewsWithIds.put(com.elrora.home.R.id.tv_address, 14);
        sViewsWithIds.put(com.elrora.home.R.id.tv_hospital_index, 15);
        sViewsWithIds.put(com.elrora.home.R.id.iv_hospital_logo, 16);
        sViewsWithIds.put(com.elrora.home.R.id.tv_hospital_info, 17);
        sViewsWithIds.put(com.elrora.home.R.id.tv_photo_index, 18);
        sViewsWithIds.put(com.elrora.home.R.id.horizontal_photo, 19);
        sViewsWithIds.put(com.elrora.home.R.id.photo_wall, 20);
        sViewsWithIds.put(com.elrora.home.R.id.tv_send, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityFamilyDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here must equal the table size above, or indexes such as bindings[21] would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeActivityFamilyDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order:
        // bindings[10] (h_line) comes first and bindings[21] (tv_send) last. Local field count 1
        // leaves observable slot 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.MockView) bindings[12]
            , (com.elrora.home.view.PhotoWallLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings read to find the root layout view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks both this binding and the toolbar dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, flag 1, which stands for no
                // variable; it only keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own word under the lock, then asks the toolbar; either one pending gives
        // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is ignored and true is returned, as nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ILToolbar, int fieldId) {
        // A BR._all notification sets flag 0x1 and returns true so a rebind is scheduled; a
        // single-property id changes nothing.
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
        // Cleared before the toolbar runs, so a flag set during that run stays for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work is running the toolbar binding's pending bindings, since this binding has
        // no expressions of its own.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): il_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
