/*
 * Keeps the registration screen and a LoginRegisterViewModel in step in both directions. Values
 * from the model's LiveData fields fill seven EditTexts and the captcha ImageView, and edits in
 * those EditTexts go back into the same LiveData through InverseBindingListeners. Each change sets
 * a bit in mDirtyFlags: setModel sets one, invalidateAll sets one, and LiveData observers set one
 * through onFieldChange. executeBindings then takes a snapshot of the bits, clears them, and
 * updates only the views whose masks match. Clicks on the captcha image and the send-code text go
 * through two numbered click listeners into _internalCallbackOnClick, which calls the model. The
 * included toolbar binding is invalidated, checked for pending work, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.elrora.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrora.login.BR;
import com.elrora.login.R;

/**
 * Implementing the click Listener interface lets the two OnClickListener instances built in the
 * constructor, with ids 1 and 2, call back into _internalCallbackOnClick with their id.
 */
public class LoginActivityRegisterBindingImpl extends LoginActivityRegisterBinding implements com.elrora.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 17 slots. Slot 0 is the root, and its layout_toolbar include goes
        // into slot 10, which the private constructor casts to LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // These views have ids but no bound expressions. They take slots 11 to 16 so the
        // superclass can hold them as fields, but executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.passLine1, 12);
        sViewsWithIds.put(R.id.iv_eye1, 13);
        sViewsWithIds.put(R.id.passLine, 14);
        sViewsWithIds.put(R.id.iv_eye, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 17-element array by slot number, using
     * sIncludes and sViewsWithIds. The private constructor then reads views out of that array.
     */
    public LoginActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields. It matches localFieldIds 0 to 8 in
        // onFieldChange. The casts follow the superclass parameter order, not slot order, so for
        // example etConfirmPassword comes from slot 7 and ivCaptcha from slot 3.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The views whose tags are cleared here are exactly the ones that executeBindings writes
        // to or attaches listeners to.
        this.etAccount.setTag(null);
        this.etCaptcha.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etInviteCode.setTag(null);
        this.etPassword.setTag(null);
        this.etVerificationCode.setTag(null);
        // Registers the toolbar binding as a child of this one, so it is rebound from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.ilToolbar);
        this.ivCaptcha.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrora.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elrora.login.generated.callback.OnClickListener(this, 1);
        // This is called last, once every view and callback field is assigned. It sets the 0x400
        // bit, which the first executeBindings pass needs before it attaches the text watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because 0x400 alone is enough. Every mask in
                // executeBindings includes 0x400; for example, 0x601 & 0x400 is nonzero, so one
                // full pass refreshes every view and re-attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, so its own next pass rebinds everything rather than only
        // its dirty parts.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are read under the same lock that setters use. After that,
            // pending work in the toolbar also counts as pending here.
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
        // Only BR.model is accepted. Any other id returns false and changes nothing. A value that
        // is not a LoginRegisterViewModel fails at the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.elrora.login.viewmodel.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.login.viewmodel.LoginRegisterViewModel Model) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 is part of every LiveData mask (0x601 through 0x700) but not the
            // listener-only mask 0x400. A new model therefore re-reads all eight LiveData fields
            // and re-registers their observers, but leaves the listeners as they are.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged with BR.model tells anything observing this binding that the model
        // property changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the toolbar binding's LiveData are observed under the same
        // lifecycle as this binding's.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: ids 0 to
        // 5, 7 and 8 are the model's LiveData, and id 6 is the toolbar. Unknown ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCaptcha((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCaptchaString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
            case 7 :
                return onChangeModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId is BR._all, meaning the whole value changed. It sets bit
     * 0x1 and returns true so a rebind is requested. Bit 0x1 is picked up by mask 0x601, which
     * reloads etVerificationCode.
     */
    private boolean onChangeModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-value change of the captcha Bitmap. Mask 0x602 then rebinds
     * ivCaptcha.
     */
    private boolean onChangeModelCaptcha(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for email. Mask 0x604 then refreshes etEmail.
     */
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for captchaString, the typed captcha text, which is separate from the captcha
     * Bitmap. Mask 0x608 then refreshes etCaptcha.
     */
    private boolean onChangeModelCaptchaString(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCaptchaString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for password. Mask 0x610 then refreshes etPassword.
     */
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for phone, which feeds etAccount through mask 0x620.
     */
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the toolbar. No mask in executeBindings includes 0x40, so the bit only
     * makes hasPendingBindings true and triggers a pass whose work is the final
     * executeBindingsOn(ilToolbar).
     */
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for confirmPassword, which mask 0x680 maps to etConfirmPassword.
     */
    private boolean onChangeModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for inviteCode, which mask 0x700 maps to etInviteCode.
     */
    private boolean onChangeModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped out by a
        // later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelCaptcha = null;
        java.lang.String modelEmailGetValue = null;
        java.lang.String modelCaptchaStringGetValue = null;
        java.lang.String modelPasswordGetValue = null;
        java.lang.String modelPhoneGetValue = null;
        java.lang.String modelConfirmPasswordGetValue = null;
        android.graphics.Bitmap modelCaptchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        java.lang.String modelInviteCodeGetValue = null;
        // mModel is read once, so every block in this pass uses the same model even if setModel
        // runs at the same time.
        com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptchaString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInviteCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelConfirmPassword = null;

        // The mask 0x601 is 0x400 | 0x200 | 0x1, so this block runs on a full invalidation, on a
        // new model, or when verifyCode changes. For example, after setModel the flags are 0x200,
        // and 0x200 & 0x601 = 0x200, which is nonzero.
        if ((dirtyFlags & 0x601L) != 0) {



                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
                // Id 0 moves the observer to the current verifyCode LiveData. This runs even when
                // model is null, so a null model means a null registration, which drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(0, modelVerifyCode);


                // With a null model or null LiveData the value stays null, and the EditText below
                // is given null text.
                if (modelVerifyCode != null) {
                    // read model.verifyCode.getValue()
                    modelVerifyCodeGetValue = modelVerifyCode.getValue();
                }
        }
        // The mask 0x602 covers a full pass, a new model, or captcha bit 0x2. Here the value is a
        // Bitmap, not text.
        if ((dirtyFlags & 0x602L) != 0) {



                if (model != null) {
                    // read model.captcha
                    modelCaptcha = model.getCaptcha();
                }
                // Id 1 routes later captcha changes to onChangeModelCaptcha.
                updateLiveDataRegistration(1, modelCaptcha);


                if (modelCaptcha != null) {
                    // read model.captcha.getValue()
                    modelCaptchaGetValue = modelCaptcha.getValue();
                }
        }
        // The mask 0x604 covers email bit 0x4, and registration id 2 feeds onFieldChange case 2.
        if ((dirtyFlags & 0x604L) != 0) {



                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
                updateLiveDataRegistration(2, modelEmail);


                if (modelEmail != null) {
                    // read model.email.getValue()
                    modelEmailGetValue = modelEmail.getValue();
                }
        }
        // The mask 0x608 covers captchaString bit 0x8, registered under id 3.
        if ((dirtyFlags & 0x608L) != 0) {



                if (model != null) {
                    // read model.captchaString
                    modelCaptchaString = model.getCaptchaString();
                }
                updateLiveDataRegistration(3, modelCaptchaString);


                if (modelCaptchaString != null) {
                    // read model.captchaString.getValue()
                    modelCaptchaStringGetValue = modelCaptchaString.getValue();
                }
        }
        // The mask 0x610 covers password bit 0x10, registered under id 4.
        if ((dirtyFlags & 0x610L) != 0) {



                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
                updateLiveDataRegistration(4, modelPassword);


                if (modelPassword != null) {
                    // read model.password.getValue()
                    modelPasswordGetValue = modelPassword.getValue();
                }
        }
        // The mask 0x620 covers phone bit 0x20, registered under id 5. Phone is the value shown in
        // etAccount.
        if ((dirtyFlags & 0x620L) != 0) {



                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
                updateLiveDataRegistration(5, modelPhone);


                if (modelPhone != null) {
                    // read model.phone.getValue()
                    modelPhoneGetValue = modelPhone.getValue();
                }
        }
        // The mask 0x680 covers confirmPassword bit 0x80. Its registration id is 7 because id 6
        // belongs to the toolbar.
        if ((dirtyFlags & 0x680L) != 0) {



                if (model != null) {
                    // read model.confirmPassword
                    modelConfirmPassword = model.getConfirmPassword();
                }
                updateLiveDataRegistration(7, modelConfirmPassword);


                if (modelConfirmPassword != null) {
                    // read model.confirmPassword.getValue()
                    modelConfirmPasswordGetValue = modelConfirmPassword.getValue();
                }
        }
        // The mask 0x700 is 0x400 | 0x200 | 0x100, for inviteCode under registration id 8.
        if ((dirtyFlags & 0x700L) != 0) {



                if (model != null) {
                    // read model.inviteCode
                    modelInviteCode = model.getInviteCode();
                }
                updateLiveDataRegistration(8, modelInviteCode);


                if (modelInviteCode != null) {
                    // read model.inviteCode.getValue()
                    modelInviteCodeGetValue = modelInviteCode.getValue();
                }
        }
        // View updates start only after every LiveData has been read and registered. Each one uses
        // the same mask as the block that loaded its value, so a view is written only when its
        // value was loaded in this pass.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, modelPhoneGetValue);
        }
        // Only a full invalidation (bit 0x400, from the constructor or invalidateAll) attaches the
        // watchers and click listeners; setModel does not. They still follow a new model, because
        // they read mModel each time they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the last argument, an InverseBindingListener, is given. Each listener pushes
            // the EditText's text into one model LiveData after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            // A click on ivCaptcha goes through mCallback1, id 1, to loadImageCaptcha. A click on
            // tvSendCode goes through mCallback2, id 2, to sendVerifyCode.
            this.ivCaptcha.setOnClickListener(mCallback1);
            this.tvSendCode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, modelCaptchaStringGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, modelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmailGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, modelInviteCodeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, modelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // A binding adapter from the common module puts the captcha Bitmap into the ImageView.
            // It receives null when the model or its LiveData is null.
            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindImageBitmap(this.ivCaptcha, modelCaptchaGetValue);
        }
        // The toolbar's pending bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(ilToolbar);
    }
    /**
     * Reads etAccount's text and writes it into model.phone. When the model or its phone LiveData
     * is null the edit is not stored anywhere. The text watcher fires on the main thread, which
     * LiveData.setValue requires.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            //         is model.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    // setValue makes the phone observer report a change. That comes back through
                    // onFieldChange case 5 as bit 0x20, so the next pass sets etAccount from the
                    // model again.
                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etCaptcha writes into captchaString, the typed captcha text, not into the captcha Bitmap
     * shown in ivCaptcha.
     */
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.captchaString.getValue()
            //         is model.captchaString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // model.captchaString
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptchaString = null;
            // model.captchaString != null
            boolean modelCaptchaStringJavaLangObjectNull = false;
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCaptchaString = model.getCaptchaString();

                modelCaptchaStringJavaLangObjectNull = (modelCaptchaString) != (null);
                if (modelCaptchaStringJavaLangObjectNull) {




                    // The new value returns through onFieldChange case 3 as bit 0x8.
                    modelCaptchaString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etConfirmPassword's text into model.confirmPassword, using the same null checks as
     * the other listeners.
     */
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword.getValue()
            //         is model.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // model.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> modelConfirmPassword = null;
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.confirmPassword != null
            boolean modelConfirmPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelConfirmPassword = model.getConfirmPassword();

                modelConfirmPasswordJavaLangObjectNull = (modelConfirmPassword) != (null);
                if (modelConfirmPasswordJavaLangObjectNull) {




                    modelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etEmail's text into model.email. The change then returns as bit 0x4.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email.getValue()
            //         is model.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model.email
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail = model.getEmail();

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    modelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etInviteCode's text into model.inviteCode. The change returns as bit 0x100.
     */
    private InverseBindingListener etInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inviteCode.getValue()
            //         is model.inviteCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.inviteCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelInviteCode = null;
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model.inviteCode != null
            boolean modelInviteCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInviteCode = model.getInviteCode();

                modelInviteCodeJavaLangObjectNull = (modelInviteCode) != (null);
                if (modelInviteCodeJavaLangObjectNull) {




                    modelInviteCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etPassword's text into model.password. The change returns as bit 0x10.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            //         is model.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model.password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etVerificationCode writes into model.verifyCode, whose change returns as bit 0x1.
     */
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.verifyCode.getValue()
            //         is model.verifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // model
            com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;
            // model.verifyCode != null
            boolean modelVerifyCodeJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifyCode = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelVerifyCode = model.getVerifyCode();

                modelVerifyCodeJavaLangObjectNull = (modelVerifyCode) != (null);
                if (modelVerifyCodeJavaLangObjectNull) {




                    modelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both callbacks are created once in the constructor, before invalidateAll, so they already
     * exist when executeBindings attaches them.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * sourceId is the id given when the callback was created. An id other than 1 or 2 does
     * nothing, and with no model set a click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 is the tvSendCode click.
                    model.sendVerifyCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elrora.login.viewmodel.LoginRegisterViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 1 is the ivCaptcha click, which asks the model for a new captcha image.
                    // When that image arrives it reaches the view through bit 0x2.
                    model.loadImageCaptcha();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.verifyCode
        flag 1 (0x2L): model.captcha
        flag 2 (0x4L): model.email
        flag 3 (0x8L): model.captchaString
        flag 4 (0x10L): model.password
        flag 5 (0x20L): model.phone
        flag 6 (0x40L): ilToolbar
        flag 7 (0x80L): model.confirmPassword
        flag 8 (0x100L): model.inviteCode
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
