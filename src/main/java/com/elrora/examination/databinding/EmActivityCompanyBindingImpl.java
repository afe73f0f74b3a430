/*
 * Locates the company form's views in the inflated tree and wires the included toolbar binding in
 * as a child. Slot 0 is the root, slot 1 comes from the include table, and slots 2 to 22 come from
 * sViewsWithIds. The toolbar is the single observed local field (id 0): a whole-binding change it
 * reports sets flag 0x1, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. No variables or expressions exist, so executeBindings only
 * clears the flags and then lets the toolbar bind.
 */
package com.elrora.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;
import com.elrora.examination.BR;

public class EmActivityCompanyBindingImpl extends EmActivityCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 23 matches the slot count passed to mapBindings. The include is registered under
    // slot 0, so the toolbar sits directly inside the root view, and its binding is placed in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Ids here are written with the examination module's full R name because the imported R is the
    // common module's, which is used above for the toolbar layout.
    sViewsWithIds.put(com.elrora.examination.R.id.iv_cover, 2);
    sViewsWithIds.put(com.elrora.examination.R.id.tv_title, 3);
    sViewsWithIds.put(com.elrora.examination.R.id.input_name, 4);
    sViewsWithIds.put(com.elrora.examination.R.id.input_post, 5);
    sViewsWithIds.put(com.elrora.examination.R.id.input_phone, 6);
    sViewsWithIds.put(com.elrora.examination.R.id.input_email, 7);
    sViewsWithIds.put(com.elrora.examination.R.id.diver, 8);
    sViewsWithIds.put(com.elrora.examination.R.id.tv_title_1, 9);
    sViewsWithIds.put(com.elrora.examination.R.id.select_info_address, 10);
    sViewsWithIds.put(com.elrora.examination.R.id.input_info_address, 11);
    sViewsWithIds.put(com.elrora.examination.R.id.input_info_phone, 12);
    sViewsWithIds.put(com.elrora.examination.R.id.input_info_company_name, 13);
    sViewsWithIds.put(com.elrora.examination.R.id.select_info_nature, 14);
    sViewsWithIds.put(com.elrora.examination.R.id.select_info_em, 15);
    sViewsWithIds.put(com.elrora.examination.R.id.select_info_budge, 16);
    sViewsWithIds.put(com.elrora.examination.R.id.input_info_number, 17);
    sViewsWithIds.put(com.elrora.examination.R.id.select_info_time, 18);
    sViewsWithIds.put(com.elrora.examination.R.id.tv_title_2, 19);
    sViewsWithIds.put(com.elrora.examination.R.id.et_remark, 20);
    sViewsWithIds.put(com.elrora.examination.R.id.tv_important, 21);
    sViewsWithIds.put(com.elrora.examination.R.id.tv_confirm, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EmActivityCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0, the toolbar at 1 and the named views from 2 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private EmActivityCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the toolbar binding at local id 0, observed through setContainedBinding
    // below.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[8]
        , (android.widget.EditText) bindings[20]
        , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
        , (com.elrora.common.widget.EmInputLayout) bindings[7]
        , (com.elrora.common.widget.EmInputLayout) bindings[11]
        , (com.elrora.common.widget.EmInputLayout) bindings[13]
        , (com.elrora.common.widget.EmInputLayout) bindings[17]
        , (com.elrora.common.widget.EmInputLayout) bindings[12]
        , (com.elrora.common.widget.EmInputLayout) bindings[4]
        , (com.elrora.common.widget.EmInputLayout) bindings[6]
        , (com.elrora.common.widget.EmInputLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.elrora.common.widget.EmSelectLayout) bindings[10]
        , (com.elrora.common.widget.EmSelectLayout) bindings[16]
        , (com.elrora.common.widget.EmSelectLayout) bindings[15]
        , (com.elrora.common.widget.EmSelectLayout) bindings[14]
        , (com.elrora.common.widget.EmSelectLayout) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        );
    // Registers the toolbar as a child so its invalidations reach onFieldChange with local id 0.
    // It must follow super, which assigns ilToolbar.
    setContainedBinding(this.ilToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only this binding's own bit, 0x2. The toolbar is invalidated directly on the
            // next line rather than through flag 0x1.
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
    // Pending also counts the toolbar, so callers waiting on this binding see the child's unbound
    // changes too.
    if (ilToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Gives the toolbar the same owner so its observation follows the same lifecycle as this
    // screen.
    super.setLifecycleOwner(lifecycleOwner);
    ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the toolbar, the only observed field. Any other id returns false and triggers
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
    // Only BR._all, the toolbar's whole-binding invalidation, dirties this binding with 0x1.
    // Notifications about a single field return false and are ignored.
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
      mDirtyFlags = 0;
    }
    // After clearing its own flags, hands the toolbar over to execute its own pending bindings;
    // this happens whether or not flag 0x1 was set.
    executeBindingsOn(ilToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ilToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
