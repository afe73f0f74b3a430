/*
 * Implements the phone-change binding. It maps the inflated views into fields, keeps the model's
 * phone, captchaString, verifiedCode and captcha LiveData in step with three edit fields and an
 * image, and sends two clicks back to the model. Each change is recorded as a bit in mDirtyFlags.
 * The bits are set by invalidateAll, by setModel, and by onFieldChange when an observed LiveData
 * or the toolbar reports a change. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose masks match. Typed text flows back into the model through three
 * InverseBindingListeners, which are attached only on the full-refresh pass.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.BR;
import com.elrora.mine.R;

/**
 * Implements Listener so that the two OnClickListener objects can call _internalCallbackOnClick
 * with their source id.
 */
public class MineActivityPhoneChangeBindingImpl extends MineActivityPhoneChangeBinding implements com.elrora.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a ten-slot array, indexes 0 to 9. The include entry puts the toolbar's
        // binding at index 6, under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // These views are looked up by id rather than by tag: the old phone field goes to index 7,
        // and the confirm and phone texts to 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_old, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at index 5 shows the captcha bitmap. Tapping it calls loadImageCaptcha on the
     * model.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * mCallback1 is set on tvSendCode and mCallback2 on mboundView5. Their ids, 1 and 2, choose
     * the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MineActivityPhoneChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivityPhoneChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: slot 0 for the toolbar and slots 1 to 4 for the model's LiveData,
        // matching the cases in onFieldChange. The edit fields come from indexes 3, 2, 1 and 7.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Marks the included toolbar binding as contained in this one; its bindings are then run
        // from this binding's executeBindings.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etCode.setTag(null);
        this.tvSendCode.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the binding for that
        // view returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrora.mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elrora.mine.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Until it runs, no model value is shown and no text
        // watcher or click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It matches every mask in executeBindings (0x62,
                // 0x64, 0x68, 0x70 and 0x40), so all views are reread and the listeners are
                // attached. Plain assignment is enough because this bit already covers every other
                // bit.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the toolbar as well, so it fully rebinds when executeBindingsOn runs.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit is set here or if the toolbar still has its own pending
        // work.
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
        // Only BR.model is accepted. Any other id leaves everything unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.elrora.mine.viewmodel.MinePhoneChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.mine.viewmodel.MinePhoneChangeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x20 is part of all four model masks (0x62, 0x64, 0x68, 0x70). A new model, or null,
            // therefore makes every LiveData be fetched and registered again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that model changed, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so LiveData observation in both bindings follows
        // one lifecycle.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the toolbar and 1 to 4 for the
        // model's LiveData. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCaptchaString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelVerifiedCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCaptcha((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
        // Only the BR._all notice sets the bit. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x62. A new phone value therefore refreshes
                    // etPhone and no other view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaptchaString(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCaptchaString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x64, so only etPassword is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVerifiedCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVerifiedCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0x68, so only etCode is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaptcha(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 appears only in mask 0x70, so only the captcha image is refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once for the whole pass. If it is null, every LiveData below stays null,
        // its slot is unregistered, and the views receive null values.
        com.elrora.mine.viewmodel.MinePhoneChangeViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String modelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptchaString = null;
        java.lang.String modelCaptchaStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifiedCode = null;
        java.lang.String modelVerifiedCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelCaptcha = null;
        android.graphics.Bitmap modelCaptchaGetValue = null;

        // Mask 0x62 means the phone value changed (0x2), a new model was set (0x20), or a full
        // refresh is due (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
                // Registering, even with null, replaces whatever slot 1 observed before. A
                // previous model's phone therefore stops marking this binding dirty.
                updateLiveDataRegistration(1, modelPhone);
                if (modelPhone != null) {
                    // read model.phone.getValue()
                    modelPhoneGetValue = modelPhone.getValue();
                }
        }

        // Mask 0x64 covers a captchaString change, a new model or a full refresh; the value goes
        // into etPassword.
        if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.captchaString
                    modelCaptchaString = model.getCaptchaString();
                }
                updateLiveDataRegistration(2, modelCaptchaString);
                if (modelCaptchaString != null) {
                    // read model.captchaString.getValue()
                    modelCaptchaStringGetValue = modelCaptchaString.getValue();
                }
        }

        // Mask 0x68 covers a verifiedCode change, a new model or a full refresh; the value goes
        // into etCode.
        if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.verifiedCode
                    modelVerifiedCode = model.getVerifiedCode();
                }
                updateLiveDataRegistration(3, modelVerifiedCode);
                if (modelVerifiedCode != null) {
                    // read model.verifiedCode.getValue()
                    modelVerifiedCodeGetValue = modelVerifiedCode.getValue();
                }
        }

        // Mask 0x70 covers a captcha bitmap change, a new model or a full refresh; the value goes
        // to the image view.
        if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.captcha
                    modelCaptcha = model.getCaptcha();
                }
                updateLiveDataRegistration(4, modelCaptcha);
                if (modelCaptcha != null) {
                    // read model.captcha.getValue()
                    modelCaptchaGetValue = modelCaptcha.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips text that is unchanged, so echoing back a value
            // the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelPhoneGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelCaptchaStringGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelVerifiedCodeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // bindImageBitmap receives null when there is no model or no captcha LiveData.
            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindImageBitmap(this.mboundView5, modelCaptchaGetValue);
        }
        // This runs only on the full-refresh bit, so the watchers and click listeners are set once
        // per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.tvSendCode.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(ilToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrora.mine.viewmodel.MinePhoneChangeViewModel model = mModel;
        // A click that arrives before a model is set does nothing.
        if (model == null) {
            return;
        }
        switch(sourceId) {
            // Source 1 comes from mCallback1 on tvSendCode.
            case 1: {
                model.sendVerifyCode();
                break;
            }
            // Source 2 comes from mCallback2 on the captcha image.
            case 2: {
                model.loadImageCaptcha();
                break;
            }
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Triggered by the watcher attached during the full-refresh pass; it writes etPhone's
        // current text to model.phone. That write can come back as bit 0x2, and setText then finds
        // the text unchanged.
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            //         is model.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.elrora.mine.viewmodel.MinePhoneChangeViewModel model = mModel;
            // Nothing is written while the model or its phone LiveData is missing, so text typed
            // before setModel stays only in the view.
            if (model != null && model.getPhone() != null) {
                model.getPhone().setValue(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, except that etPassword's text is stored in model.captchaString.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.captchaString.getValue()
            //         is model.captchaString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.elrora.mine.viewmodel.MinePhoneChangeViewModel model = mModel;
            if (model != null && model.getCaptchaString() != null) {
                model.getCaptchaString().setValue(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, except that etCode's text is stored in model.verifiedCode.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.verifiedCode.getValue()
            //         is model.verifiedCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.elrora.mine.viewmodel.MinePhoneChangeViewModel model = mModel;
            if (model != null && model.getVerifiedCode() != null) {
                model.getVerifiedCode().setValue(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model.captchaString
        flag 3 (0x8L): model.verifiedCode
        flag 4 (0x10L): model.captcha
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
