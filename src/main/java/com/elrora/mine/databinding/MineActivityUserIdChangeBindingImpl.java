/*
 * Keeps the EditText at slot 1 and the model's userName LiveData in sync both ways. The LiveData
 * value is written into the EditText, and each edit is written back into the LiveData through an
 * inverse listener. setModel, a userName change and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes the mask once and updates only what those bits
 * select, and finally runs the included toolbar binding. LiveData changes reach the binding only
 * after a lifecycle owner is set.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.BR;
import com.elrora.mine.R;

public class MineActivityUserIdChangeBindingImpl extends MineActivityUserIdChangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: 0 is the root, 1 the EditText, which is absent from the id table and
        // so is located by its tag, 2 the toolbar include, and 3 to 4 the id'd TextViews.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include is a child of slot 0, and its binding is stored in slot 2 because slot 1 is
        // taken by the EditText.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public MineActivityUserIdChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityUserIdChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the toolbar and slot 1 is the userName LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Routes rebinds requested by the toolbar through this binding.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private: its text is reached through the model, not through a public field.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it alone selects both the text update and the
                // text-watcher install.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, so the caller knows the value was
        // not applied.
        if (BR.model == variableId) {
            setModel((com.elrora.mine.viewmodel.MineUserIdChangeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.mine.viewmodel.MineUserIdChangeModel model) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.mModel = model;
        synchronized(this) {
            // Bit 0x4 reruns the text block (0x4 & 0xe = 0x4) but not the watcher block (0x4 & 0x8
            // = 0), so the watcher is not added twice.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's model property react to the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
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
            case 1 :
                // The cast relies on executeBindings having registered a MutableLiveData<String>
                // at index 1.
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserName, int fieldId) {
        // Only BR._all sets the bit; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks a new userName value; it falls inside mask 0xe, so the next
                    // pass rewrites the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so an edit that fires during the pass sets a fresh bit for
            // the next one.
            mDirtyFlags = 0;
        }
        // mModel is read once, so the whole pass works on one reference even if setModel runs
        // meanwhile.
        com.elrora.mine.viewmodel.MineUserIdChangeModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;
        java.lang.String modelUserNameGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8. For example, a toolbar-only change leaves the mask at 0x1, and
        // 0x1 & 0xe = 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                }
                // Runs even when modelUserName is null: registering null drops the observer on a
                // previous model's LiveData, so a replaced model stops driving the view.
                updateLiveDataRegistration(1, modelUserName);
                // A null model or LiveData leaves the value null, and the EditText is then
                // cleared.
                if (modelUserName != null) {
                    // read model.userName.getValue()
                    modelUserNameGetValue = modelUserName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter returns early when the content is unchanged, so the write-back from the
            // inverse listener does not loop back into another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind; the before and on callbacks are null, and
            // mboundView1androidTextAttrChanged receives each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        executeBindingsOn(ilToolbar);
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs for every change to the EditText's text, including changes made by the binding
        // itself.
        @Override
        public void onChange() {
            // Inverse of model.userName.getValue()
            //         is model.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.elrora.mine.viewmodel.MineUserIdChangeModel model = mModel;
            // Without a model or its LiveData, the edit stays in the view and is not stored
            // anywhere.
            if (model != null && model.getUserName() != null) {
                // setValue notifies the registered observer, which sets bit 0x2; the rebind that
                // follows then finds the text unchanged and leaves the view alone.
                model.getUserName().setValue(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): model.userName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
