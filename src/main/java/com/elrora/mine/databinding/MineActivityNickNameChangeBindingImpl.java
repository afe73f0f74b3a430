/*
 * Binds the nickname screen both ways: the EditText shows the model's nickName LiveData and writes
 * typed text back into it, and a tap on tvConfirm calls the model's changeNickName. Changes are
 * recorded as bits in mDirtyFlags by invalidateAll, setModel and the observers, and
 * executeBindings consumes them all in one pass. The included toolbar binding is invalidated,
 * checked and rebound together with this one.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.BR;
import com.elrora.mine.R;

public class MineActivityNickNameChangeBindingImpl extends MineActivityNickNameChangeBinding implements com.elrora.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: slot 0 is the root, which includes layout_toolbar into slot 3,
        // and slots 4 to 6 are found by view id; slots 1 and 2 (the EditText and tvConfirm) have
        // no id entry and are located by their tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_old, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.rl_new, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.EditText nickNameEdit;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public MineActivityNickNameChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityNickNameChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange: 0 for the
        // toolbar and 1 for the model's nickName LiveData.
        super(bindingComponent, root, 2
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.ilToolbar);
        this.nickNameEdit = (android.widget.EditText) bindings[1];
        this.nickNameEdit.setTag(null);
        this.tvConfirm.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.elrora.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 alone instead of ORing it in. Because 0x8 & 0xe is
                // nonzero, the next executeBindings rereads the nickname as well as installing the
                // listeners.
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
        // Only BR.model is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.elrora.mine.viewmodel.MineNickNameChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.mine.viewmodel.MineNickNameChangeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 2 lies inside the 0xe mask, so the text rebinds against the new model. It lies
            // outside 0x8, so the listeners are not installed again.
            mDirtyFlags |= 0x4L;
        }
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
                return onChangeModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0 and returns true, so a rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNickName, int fieldId) {
        // A new value in the nickName LiveData arrives here as BR._all and sets bit 1.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickNameGetValue = null;
        com.elrora.mine.viewmodel.MineNickNameChangeViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNickName = null;

        // 0xe covers bits 1 to 3 (nickName, model, full invalidate). A toolbar-only change, flags
        // 0x1, gives 0x1 & 0xe = 0 and goes straight to the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.nickName
                    modelNickName = model.getNickName();
                }
                // Slot 1 is registered even when the value is null, which drops the observer on a
                // previous model's LiveData so an old model no longer triggers rebinds.
                updateLiveDataRegistration(1, modelNickName);


                if (modelNickName != null) {
                    // read model.nickName.getValue()
                    modelNickNameGetValue = modelNickName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value clears the field. TextViewBindingAdapter.setText leaves the text alone
            // when it already matches, which ends the round trip started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, modelNickNameGetValue);
        }
        // Only bit 3, set by invalidateAll, installs the text watcher and the click listener, so
        // model or text changes do not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameTextChanged);
            this.tvConfirm.setOnClickListener(clickCallback);
        }
        executeBindingsOn(ilToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elrora.mine.viewmodel.MineNickNameChangeViewModel model = mModel;



        // mModel is read once into a local. A tap while no model is set does nothing, and sourceId
        // is not checked because callback 1 is the only one created.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.changeNickName();
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener nickNameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Worked trace: with the field empty, typing a makes getTextString return "a", which is
        // set on model.nickName. The LiveData change sets bit 1, and the next rebind calls setText
        // with the same "a", which the adapter skips.
        @Override
        public void onChange() {
            // Inverse of model.nickName.getValue()
            //         is model.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEdit);
            boolean modelJavaLangObjectNull = false;
            // localize variables for thread safety
            // model.nickName != null
            boolean modelNickNameJavaLangObjectNull = false;
            // model
            com.elrora.mine.viewmodel.MineNickNameChangeViewModel model = mModel;
            // model.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelNickName = null;



            // With no model, or a model whose nickName is null, the typed text is not stored
            // anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelNickName = model.getNickName();

                modelNickNameJavaLangObjectNull = (modelNickName) != (null);
                if (modelNickNameJavaLangObjectNull) {




                    modelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): model.nickName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
