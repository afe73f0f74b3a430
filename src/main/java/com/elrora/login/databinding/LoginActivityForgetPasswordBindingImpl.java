/*
 * Connects the five EditTexts, the captcha ImageView and the confirm TextView of this layout to a
 * LoginForgetPasswordViewModel, in both directions. Text typed into an EditText passes through an
 * InverseBindingListener into the matching MutableLiveData. Changes to those LiveData objects set
 * bits in mDirtyFlags through onFieldChange, and executeBindings then applies them to the views.
 * setModel and invalidateAll also set flags and request a rebind; executeBindings takes and clears
 * the flags, re-reads only the LiveData whose bits are set, and re-registers observers on them.
 * Clicks on the captcha image and the confirm button return through _internalCallbackOnClick and
 * call the view model.
 */
package com.elrora.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that the two OnClickListener objects built in the
 * constructor can send clicks back here, each tagged with its own id.
 */
public class LoginActivityForgetPasswordBindingImpl extends LoginActivityForgetPasswordBinding implements com.elrora.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 11 binding slots in total. The include on the root, slot 0, places the toolbar's
        // binding in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Views that have ids but no expressions get slots 9 and 10, which the constructor passes
        // to the base class as TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrora.login.R.id.tv_title, 9);
        sViewsWithIds.put(com.elrora.login.R.id.tv_verify, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etAccount once executeBindings has attached it with
        // setTextWatcher. The text is dropped when there is no model or no phone LiveData.
        @Override
        public void onChange() {
            // etAccount text is written back to model.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // Copies mModel into a local so that a concurrent setModel cannot swap it between the
            // null check and its use.
            com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = model.getPhone();
                if (modelPhone != null) {
                    // If this LiveData is observed, the write comes back through onFieldChange as
                    // flag 0x2, and a rebind pushes the value back into etAccount.
                    modelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the account listener, but for etCaptcha and model.captchaString, whose
        // changes raise flag 0x20.
        @Override
        public void onChange() {
            // etCaptcha text is written back to model.captchaString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptchaString = model.getCaptchaString();
                if (modelCaptchaString != null) {
                    modelCaptchaString.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the account listener, but for etNewPassword and model.password, whose flag is
        // 0x40.
        @Override
        public void onChange() {
            // etNewPassword text is written back to model.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = model.getPassword();
                if (modelPassword != null) {
                    modelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPassword1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the account listener, but for etNewPassword1 and model.password1, whose flag
        // is 0x8.
        @Override
        public void onChange() {
            // etNewPassword1 text is written back to model.password1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword1);
            com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword1 = model.getPassword1();
                if (modelPassword1 != null) {
                    modelPassword1.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the account listener, but for etVerificationCode and model.verifyCode, whose
        // flag is 0x1.
        @Override
        public void onChange() {
            // etVerificationCode text is written back to model.verifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifyCode = model.getVerifyCode();
                if (modelVerifyCode != null) {
                    modelVerifyCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public LoginActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-element array using the slots
        // from sIncludes and sViewsWithIds. The private constructor then hands the entries out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed slots, 0 through 6, and matches the cases in
        // onFieldChange. The casts assume each slot holds the view type listed.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings read to locate these views; the views are already held
        // in fields.
        this.etAccount.setTag(null);
        this.etCaptcha.setTag(null);
        this.etNewPassword.setTag(null);
        this.etNewPassword1.setTag(null);
        this.etVerificationCode.setTag(null);
        // Links the included toolbar binding to this one, so its rebinds run through this
        // binding's executeBindingsOn call.
        setContainedBinding(this.ilToolbar);
        this.ivCaptcha.setTag(null);
        // Slot 0 is the root ConstraintLayout, the view that carries the include in sIncludes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrora.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elrora.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with flag 8
                // alone. 0x100 lies inside every mask in executeBindings (for example 0x182 &
                // 0x100 != 0), so every view is rebound and the one-time listener setup runs.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated as well, so executeBindingsOn refreshes it in the same pass.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any flag is set here or when the included toolbar has its own
            // pending bindings.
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
        // Only BR.model is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout, and a model of the wrong type fails the cast.
        if (com.elrora.login.BR.model == variableId) {
            setModel((com.elrora.login.viewmodel.LoginForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.login.viewmodel.LoginForgetPasswordViewModel Model) {
        // mModel is assigned before the flag is set, so the executeBindings that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is part of all six per-field masks (0x181, 0x182, 0x184, 0x188, 0x1a0, 0x1c0).
            // Every LiveData is therefore re-read from the new model and its observer swapped;
            // with a null model each registration is cleared and each EditText gets null text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.elrora.login.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bindings are observed only while a lifecycle owner is set, so the owner is
        // forwarded to let the toolbar's bindings observe too.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 4 for the toolbar, and
        // slot n owns dirty bit 1 << n. An unknown id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCaptcha((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeModelPassword1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
            case 5 :
                return onChangeModelCaptchaString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVerifyCode, int fieldId) {
        // Only a BR._all notice, the whole-value change that LiveData reports, marks the field
        // dirty. Returning true tells the base class to schedule a rebind; each handler below
        // follows this pattern with its own bit.
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaptcha(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelCaptcha, int fieldId) {
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword1(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword1, int fieldId) {
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in none of the masks in executeBindings; toolbar updates are carried out by
     * executeBindingsOn.
     */
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaptchaString(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCaptchaString, int fieldId) {
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == com.elrora.login.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that changes arriving while the views
        // update set fresh bits and cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVerifyCodeGetValue = null;
        java.lang.String modelPhoneGetValue = null;
        com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;
        java.lang.String modelCaptchaStringGetValue = null;
        java.lang.String modelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifyCode = null;
        android.graphics.Bitmap modelCaptchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptchaString = null;
        java.lang.String modelPassword1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;

        // 0x1ef is the union of the six field masks and leaves out 0x10, so a change to the
        // toolbar alone skips every model read.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Example: a verifyCode change sets 0x1, and 0x1 & 0x181 != 0 runs this block. Phone's
            // mask 0x182 does not match, so phone is not re-read and etAccount is left as it is.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.verifyCode
                        modelVerifyCode = model.getVerifyCode();
                    }
                    // Called even when modelVerifyCode is null, so an observer left from an
                    // earlier model is dropped. A non-null LiveData is observed under slot 0.
                    updateLiveDataRegistration(0, modelVerifyCode);


                    if (modelVerifyCode != null) {
                        // read model.verifyCode.getValue()
                        modelVerifyCodeGetValue = modelVerifyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(1, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelPhoneGetValue = modelPhone.getValue();
                    }
            }
            // Same pattern as above, but the value is a Bitmap bound to ivCaptcha rather than
            // text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.captcha
                        modelCaptcha = model.getCaptcha();
                    }
                    updateLiveDataRegistration(2, modelCaptcha);


                    if (modelCaptcha != null) {
                        // read model.captcha.getValue()
                        modelCaptchaGetValue = modelCaptcha.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.password1
                        modelPassword1 = model.getPassword1();
                    }
                    updateLiveDataRegistration(3, modelPassword1);


                    if (modelPassword1 != null) {
                        // read model.password1.getValue()
                        modelPassword1GetValue = modelPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.captchaString
                        modelCaptchaString = model.getCaptchaString();
                    }
                    updateLiveDataRegistration(5, modelCaptchaString);


                    if (modelCaptchaString != null) {
                        // read model.captchaString.getValue()
                        modelCaptchaStringGetValue = modelCaptchaString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                    updateLiveDataRegistration(6, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view changes only when its value was
        // re-read; otherwise the local stays null and would blank the field.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, modelPhoneGetValue);
        }
        // 0x100 is set only by invalidateAll, so the watchers and click listeners are attached
        // once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            // Passing null for the before, on and after handlers leaves the inverse listener as
            // the only callback that fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPassword1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.ivCaptcha.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, modelCaptchaStringGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword1, modelPassword1GetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, modelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when the model or its captcha LiveData is missing.
            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindImageBitmap(this.ivCaptcha, modelCaptchaGetValue);
        }
        // Runs the toolbar binding's pending work within this same pass.
        executeBindingsOn(ilToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on ivCaptcha and 2 from mCallback2 on tvConfirm, as
        // attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;



                // A click while no model is set is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.loadImageCaptcha();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elrora.login.viewmodel.LoginForgetPasswordViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.resetPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.verifyCode
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model.captcha
        flag 3 (0x8L): model.password1
        flag 4 (0x10L): ilToolbar
        flag 5 (0x20L): model.captchaString
        flag 6 (0x40L): model.password
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
