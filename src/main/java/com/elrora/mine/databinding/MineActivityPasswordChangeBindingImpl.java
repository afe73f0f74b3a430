/*
 * Binds the password change screen both ways: three EditTexts show the view model's old, new and
 * confirm password LiveData, and each keystroke writes the text back into the matching LiveData.
 * setModel and LiveData change callbacks raise bits in a lock-guarded dirty mask. executeBindings
 * drains it, re-reading only the fields whose own bit, the model bit or the full-rebind bit is
 * set. The included toolbar binding is nested, so invalidation, lifecycle owner and pending work
 * pass through to it. Text watchers are attached only on a full rebind, and LiveData changes reach
 * onFieldChange only after a lifecycle owner is set.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.BR;
import com.elrora.mine.R;

public class MineActivityPasswordChangeBindingImpl extends MineActivityPasswordChangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 the EditTexts found by binding tag, 4 the toolbar
        // include, and 5 and 6 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_forget_password, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three EditTexts have no public handles; only this class reads and writes them.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;

    public MineActivityPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slot 0 is the toolbar and slots 1 to 3 the three password LiveData,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it alone passes every mask in executeBindings, so
                // all three fields refresh and the watchers get attached.
                mDirtyFlags = 0x20L;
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
        // Only BR.model is accepted; any other id returns false, so the caller knows it was not
        // set.
        if (BR.model == variableId) {
            setModel((com.elrora.mine.viewmodel.MinePasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.mine.viewmodel.MinePasswordChangeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x10 marks a new model; it sits in all three field masks, so every password
            // field is re-read from the new object.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the model property changed, before the rebind is
        // queued.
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
                // Slots 1 to 3 were filled by updateLiveDataRegistration in executeBindings, so
                // the object here is that LiveData.
                return onChangeModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of the field masks, so a toolbar change only re-runs the toolbar's own
     * bindings.
     */
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each password handler sets one bit (0x2 old, 0x4 new, 0x8 confirm), so a single emission
     * rewrites only its own EditText.
     */
    private boolean onChangeModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Read-and-clear under the lock keeps bits raised during the pass for the next one.
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one reference even if setModel
        // runs meanwhile.
        com.elrora.mine.viewmodel.MinePasswordChangeViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelOldPassword = null;
        java.lang.String modelOldPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNewPassword = null;
        java.lang.String modelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelConfirmPassword = null;
        java.lang.String modelConfirmPasswordGetValue = null;

        // Mask 0x32 covers full rebind, model or oldPassword. Example: if only newPassword emits,
        // dirtyFlags is 0x4; 0x4 & 0x32 is 0 and 0x4 & 0x34 is 0x4, so just the second EditText is
        // read and set.
        if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.oldPassword
                    modelOldPassword = model.getOldPassword();
                }
                // Re-registering points slot 1's observer at the current LiveData; with a null
                // model it passes null, which drops any earlier observer.
                updateLiveDataRegistration(1, modelOldPassword);
                // A null LiveData or value leaves the string null, which clears the EditText
                // below.
                if (modelOldPassword != null) {
                    // read model.oldPassword.getValue()
                    modelOldPasswordGetValue = modelOldPassword.getValue();
                }
        }

        if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.newPassword
                    modelNewPassword = model.getNewPassword();
                }
                updateLiveDataRegistration(2, modelNewPassword);
                if (modelNewPassword != null) {
                    // read model.newPassword.getValue()
                    modelNewPasswordGetValue = modelNewPassword.getValue();
                }
        }

        if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.confirmPassword
                    modelConfirmPassword = model.getConfirmPassword();
                }
                updateLiveDataRegistration(3, modelConfirmPassword);
                if (modelConfirmPassword != null) {
                    // read model.confirmPassword.getValue()
                    modelConfirmPasswordGetValue = modelConfirmPassword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText returns early when the EditText already shows equal
            // text, so the write-back from the inverse listener does not loop or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelConfirmPasswordGetValue);
        }
        // Watchers are attached only on a full rebind, since the listener fields never change; a
        // model swap alone does not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings last, within this pass.
        executeBindingsOn(ilToolbar);
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the first EditText's text changes and copies the text into oldPassword. Its
        // setValue then raises bit 0x2 and queues a rebind that finds the text already equal.
        @Override
        public void onChange() {
            // Inverse of model.oldPassword.getValue()
            //         is model.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.elrora.mine.viewmodel.MinePasswordChangeViewModel model = mModel;
            // With no model or no LiveData, the edit is dropped: the view keeps its text but
            // nothing is stored.
            if (model != null && model.getOldPassword() != null) {
                model.getOldPassword().setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword.getValue()
            //         is model.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads mModel at call time, so edits after a setModel go to the new model's
            // newPassword.
            com.elrora.mine.viewmodel.MinePasswordChangeViewModel model = mModel;
            if (model != null && model.getNewPassword() != null) {
                model.getNewPassword().setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword.getValue()
            //         is model.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // Same pattern for the third EditText and confirmPassword; setValue writes
            // synchronously and LiveData requires the main thread for it, which is where text
            // callbacks arrive.
            com.elrora.mine.viewmodel.MinePasswordChangeViewModel model = mModel;
            if (model != null && model.getConfirmPassword() != null) {
                model.getConfirmPassword().setValue(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): model.oldPassword
        flag 2 (0x4L): model.newPassword
        flag 3 (0x8L): model.confirmPassword
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
