/*
 * Concrete binding for em_activity_add_family that wires the views found by id into the parent
 * class's fields and keeps the included toolbar binding in step with it. The constructor maps the
 * view tree into a nine-slot array, links ilToolbar as a contained binding and calls
 * invalidateAll; bits in mDirtyFlags, guarded by synchronized blocks, record pending work until
 * executeBindings clears them and runs the toolbar's bindings.
 */
package com.elrora.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.examination.BR;
import com.elrora.examination.R;

public class EmActivityAddFamilyBindingImpl extends EmActivityAddFamilyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root ConstraintLayout, 1 the layout_toolbar include inside the root,
    // and 2 to 8 the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_name, 2);
    sViewsWithIds.put(R.id.select_avatar, 3);
    sViewsWithIds.put(R.id.tag_sex, 4);
    sViewsWithIds.put(R.id.edit_phone, 5);
    sViewsWithIds.put(R.id.edit_id_number, 6);
    sViewsWithIds.put(R.id.select_address, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EmActivityAddFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EmActivityAddFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slot 6 is editIdNumber and slot 2 editName, so
    // changing a slot in sViewsWithIds requires changing the matching cast here.
    super(bindingComponent, root, 1
        , (com.elrora.common.widget.HEditTextLayout) bindings[6]
        , (com.elrora.common.widget.HEditTextLayout) bindings[2]
        , (com.elrora.common.widget.HEditTextLayout) bindings[5]
        , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
        , (com.elrora.common.widget.NormalSelectLayout) bindings[7]
        , (com.elrora.common.widget.NormalSelectLayout) bindings[3]
        , (com.elrora.common.widget.NormalTabLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.setContainedBinding(this.ilToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that DataBinderMapperImpl matched, now that the view is held in a
    // field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to 0.
        mDirtyFlags = 0x4L;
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
    if (ilToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.model; a variable of the wrong type for BR.model fails
   * the cast with a ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.elrora.examination.viewmodel.EmAddFamilyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.elrora.examination.viewmodel.EmAddFamilyViewModel Model) {
    // Stores the model without setting a dirty bit or requesting a rebind; executeBindings does
    // not read mModel.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
    // Only fieldId BR._all (0) sets bit 0x1L and returns true; any other field id leaves the flags
    // untouched.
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
      // Flags are cleared under the lock before the toolbar runs, so a change arriving during
      // executeBindingsOn sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ilToolbar);
  }
  // bit 0x1L marks the included toolbar as changed
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
