/*
 * Turns the profile layout's mapped views into the base class's fields and keeps the avatar grid
 * in step with the model. Changes arrive by three routes: setModel (bit 0x4), the observed avatar
 * LiveData (0x1) and the included toolbar (0x2). Each route ORs its bit into mDirtyFlags under the
 * object lock. executeBindings swaps the flags out, reads model.avatarList again only for bits in
 * 0xd, and then lets the toolbar run its own pass. invalidateAll and hasPendingBindings reach into
 * the toolbar as well, so both levels are reset and checked together.
 */
package com.elrora.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.login.BR;
import com.elrora.login.R;

/**
 * Binds the profile screen: the avatar grid follows model.avatarList.
 */
public class LoginActivitySetUserInfoBindingImpl extends LoginActivitySetUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: 0 is the root LinearLayout, 1 is the avatar selector found by its
        // tag, 2 is the included toolbar, and 3 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_nickname, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.tab_sex, 5);
        sViewsWithIds.put(R.id.select_date, 6);
        sViewsWithIds.put(R.id.select_address, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginActivitySetUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivitySetUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: editName comes from slot 4 and editNickname
        // from slot 3, matching the id table above. The local field count of 2 covers the avatar
        // LiveData (0) and the toolbar (1).
        super(bindingComponent, root, 2
            , (com.elrora.common.widget.HEditTextLayout) bindings[4]
            , (com.elrora.common.widget.HEditTextLayout) bindings[3]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[2]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[7]
            , (com.elrora.common.widget.AvatarSelectLayout) bindings[1]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[6]
            , (com.elrora.common.widget.NormalTabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Makes the toolbar binding part of this one, so a rebind the toolbar requests is carried
        // out through this binding.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: the 0x8 bit alone stands for everything, and
                // during construction it replaces the field's all-ones starting value.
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
        // Only BR.model is accepted; any other id, including BR._all, returns false.
        if (BR.model == variableId) {
            setModel((com.elrora.login.viewmodel.LoginSetUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.login.viewmodel.LoginSetUserInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting only bit 0x4 is enough, because executeBindings masks with 0xd and so reads
            // the avatar list again.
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
                return onChangeModelAvatarList((androidx.lifecycle.MutableLiveData<java.util.List<com.elrora.common.ui.EmViewType>>) object, fieldId);
            case 1 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAvatarList(androidx.lifecycle.MutableLiveData<java.util.List<com.elrora.common.ui.EmViewType>> ModelAvatarList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other property id returns
        // false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding IlToolbar, int fieldId) {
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
            // Reading and clearing under one lock means a flag set while the views update is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.elrora.common.ui.EmViewType>> modelAvatarList = null;
        java.util.List<com.elrora.common.ui.EmViewType> modelAvatarListGetValue = null;
        com.elrora.login.viewmodel.LoginSetUserInfoViewModel model = mModel;

        // The mask 0xd combines the avatar list, model and full-invalidate bits and leaves out the
        // toolbar bit. A toolbar-only change (0x2 & 0xd = 0) skips this block, while setModel (0x4
        // & 0xd = 0x4) enters it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.avatarList
                    modelAvatarList = model.getAvatarList();
                }
                // This runs even when the list is null, so the LiveData of a replaced model stops
                // being observed at slot 0 and only the current one can set flag 0x1.
                updateLiveDataRegistration(0, modelAvatarList);


                if (modelAvatarList != null) {
                    // read model.avatarList.getValue()
                    modelAvatarListGetValue = modelAvatarList.getValue();
                }
        }
        // batch finished
        // setAvatarData takes a non-null list, so the grid is left as it is until the list arrives.
        if ((dirtyFlags & 0xdL) != 0 && modelAvatarListGetValue != null) {

            this.selectAvatar.setAvatarData(modelAvatarListGetValue);
        }
        // As the last step, the toolbar runs its own pending bindings after this binding's views
        // are set.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.avatarList
        flag 1 (0x2L): ilToolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
