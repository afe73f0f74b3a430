/*
 * Wires the success screen's layout: slot 0 is the root, the included toolbar binding fills slot
 * 1, and three named views take slots 2 to 4. The toolbar is the single observed local field, so
 * its whole-binding changes set flag 0x1, and invalidation, lifecycle owner, pending checks and
 * execution are all forwarded to it. With no variables or expressions, executeBindings only clears
 * the flags and runs the toolbar.
 */
package com.elrora.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.R;
import com.elrora.examination.BR;

public class EmActivityCompanySuccessBindingImpl extends EmActivityCompanySuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all. Registering the include under slot 0 puts the toolbar directly in the
    // root, with its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Full module name because the imported R is the common module's, which supplies the toolbar
    // layout above.
    sViewsWithIds.put(com.elrora.examination.R.id.iv_bg, 2);
    sViewsWithIds.put(com.elrora.examination.R.id.title, 3);
    sViewsWithIds.put(com.elrora.examination.R.id.tv_desc, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EmActivityCompanySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 matches the include table size: the root, the toolbar and three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EmActivityCompanySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the toolbar at local id 0, which is what onFieldChange switches on.
    super(bindingComponent, root, 1
        , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Must follow super, which assigns ilToolbar; afterwards the toolbar's invalidations arrive as
    // local id 0.
    setContainedBinding(this.ilToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only the own bit, 0x2; the toolbar is invalidated directly on the next line.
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
    // Reports pending if the toolbar has unbound changes even when this binding's flags are zero.
    if (ilToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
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
  private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
    // Only a whole-binding invalidation of the toolbar sets 0x1 and returns true; single-field
    // notifications return false.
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
    // Clears its own flags first, then lets the toolbar execute its pending bindings.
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
