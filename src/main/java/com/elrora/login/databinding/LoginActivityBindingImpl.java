/*
 * Keeps etAccount and etPassword in step with the model's accountLiveData and passwordLiveData.
 * Four dirty bits record what changed: 0x1 and 0x2 come from LiveData observers held as local
 * fields 0 and 1, 0x4 from setModel, and 0x8 from invalidateAll. executeBindings takes a snapshot
 * of the bits, clears them under the lock, re-reads only the affected LiveData and registers it,
 * then writes the text. The watchers it installs carry user edits back into the same LiveData,
 * which sets a bit again.
 */
package com.elrora.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.login.BR;
import com.elrora.login.R;

/**
 * Binds the login screen's account and password fields two ways to the LiveData of
 * LoginViewModel.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 have no id entry because etAccount and etPassword carry binding
        // expressions and are found by their own tags during mapping.
        sViewsWithIds.put(R.id.iv_finish, 3);
        sViewsWithIds.put(R.id.iv_eye, 4);
        sViewsWithIds.put(R.id.tv_forget_password, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.tv_wechat_login, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.checkText, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etAccount text is written back to model.accountLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // mModel is read once into a local, so the null checks and the write use the same
            // model. If there is no model or no LiveData, the edit is dropped.
            com.elrora.login.viewmodel.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountLiveData = model.getAccountLiveData();
                if (modelAccountLiveData != null) {
                    // Text watchers fire on the UI thread, which setValue requires. The resulting
                    // observer callback marks 0x1 and rebinds, and TextViewBindingAdapter.setText
                    // skips text that is already equal, so the edit does not loop.
                    modelAccountLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etPassword text is written back to model.passwordLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Same write-back as the account field, targeting passwordLiveData.
            com.elrora.login.viewmodel.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordLiveData = model.getPasswordLiveData();
                if (modelPasswordLiveData != null) {
                    modelPasswordLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the two expression-bound fields at 1 and 2, and eight id-mapped
        // views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for the two LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to find these fields, now that they are stored in fields.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because both masks include it: 0x8 & 0xd
                // and 0x8 & 0xe are both nonzero, and 0x8 also installs the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.elrora.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.login.viewmodel.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes both fields, but it does not
            // reinstall the watchers, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration slots: 0 for account and 1 for password;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAccountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccountLiveData, int fieldId) {
        // Returning true tells the base class the binding is dirty, and it then schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasswordLiveData, int fieldId) {
        // Same as the account handler, marking bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copy and clear happen under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountLiveData = null;
        java.lang.String modelAccountLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordLiveData = null;
        java.lang.String modelPasswordLiveDataGetValue = null;
        com.elrora.login.viewmodel.LoginViewModel model = mModel;

        // 0xf covers all four bits; with none set, both reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the account LiveData changed, the model was
            // replaced, or everything was invalidated. Example: if only the password changed
            // (0x2), then 0x2 & 0xd = 0 and the account read is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.accountLiveData
                        modelAccountLiveData = model.getAccountLiveData();
                    }
                    // Registering null, when there is no model, removes any earlier observer in
                    // slot 0, so an old model's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, modelAccountLiveData);


                    if (modelAccountLiveData != null) {
                        // read model.accountLiveData.getValue()
                        modelAccountLiveDataGetValue = modelAccountLiveData.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together: the password-side counterpart of the 0xd mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.passwordLiveData
                        modelPasswordLiveData = model.getPasswordLiveData();
                    }
                    updateLiveDataRegistration(1, modelPasswordLiveData);


                    if (modelPasswordLiveData != null) {
                        // read model.passwordLiveData.getValue()
                        modelPasswordLiveDataGetValue = modelPasswordLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The value stays null when the model or its LiveData is missing, and that null is
            // what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, modelAccountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, as in the constructor's invalidateAll, so the watchers
            // are not reinstalled on every model or LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Password text is written last, under the same conditions as the password read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPasswordLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.accountLiveData
        flag 1 (0x2L): model.passwordLiveData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
