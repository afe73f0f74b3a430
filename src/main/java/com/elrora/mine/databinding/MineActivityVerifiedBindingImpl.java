/*
 * Binds the identity-verification screen to a MineVerifiedViewModel. The constructor maps the
 * inflated view tree into a slot array, passes the typed views to the parent class and marks
 * everything dirty. Setting the model, or a change in either of its two LiveData image URLs, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the affected LiveData, loads each ID-card image with its placeholder, and rebinds
 * the included toolbar last. Invalidation, pending-binding checks and the lifecycle owner are also
 * forwarded to the nested toolbar binding.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrora.mine.BR;
import com.elrora.mine.R;

public class MineActivityVerifiedBindingImpl extends MineActivityVerifiedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 9 must match the count passed to mapBindings; slot 0 is the root, and
        // its include of layout_toolbar lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Maps view ids to slots 4 to 8. Slots 1 and 2 are not listed: the two ID-card ImageViews
        // that fill them are found by their layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_id_number, 5);
        sViewsWithIds.put(R.id.tab_sex, 6);
        sViewsWithIds.put(R.id.select_date, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are 0 for the toolbar, 1 for the back-image LiveData and 2 for the
        // front-image LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.elrora.common.widget.HEditTextLayout) bindings[5]
            , (com.elrora.common.widget.HEditTextLayout) bindings[4]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.elrora.common.widget.NormalSelectLayout) bindings[7]
            , (com.elrora.common.widget.NormalTabLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the toolbar as a nested binding of this one, so its changes can reach
        // onFieldChange as local field 0.
        setContainedBinding(this.ilToolbar);
        this.ivIdCardBack.setTag(null);
        this.ivIdCardFront.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds all of
        // them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. Assigning it rather than ORing is enough
                // because both image masks, 0x1a and 0x1c, already include it.
                mDirtyFlags = 0x10L;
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
        // BR.model is the only variable this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((com.elrora.mine.viewmodel.MineVerifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.mine.viewmodel.MineVerifiedViewModel Model) {
        // The field is stored before bit 0x8 is set, so the rebind it triggers reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Each case matches a local field id used in updateLiveDataRegistration or by the
        // contained toolbar; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelLocalBackImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLocalFrontImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocalBackImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocalBackImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocalFrontImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocalFrontImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLocalBackImageUrlGetValue = null;
        com.elrora.mine.viewmodel.MineVerifiedViewModel model = mModel;
        java.lang.String modelLocalFrontImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLocalBackImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLocalFrontImageUrl = null;

        // 0x1e is 0x2|0x4|0x8|0x10. A change that sets only the toolbar bit 0x1 skips every model
        // read.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is back URL 0x2, model 0x8 or full refresh 0x10. A change to the front URL
            // alone sets 0x4, and 0x4 & 0x1a = 0, so the back image is not reloaded.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.localBackImageUrl
                        modelLocalBackImageUrl = model.getLocalBackImageUrl();
                    }
                    // Called even when the LiveData is null, so observation of slot 1 follows the
                    // current model and stops once the model is cleared.
                    updateLiveDataRegistration(1, modelLocalBackImageUrl);


                    // With no model or no LiveData, the value stays null and the image falls back
                    // to its placeholder drawable.
                    if (modelLocalBackImageUrl != null) {
                        // read model.localBackImageUrl.getValue()
                        modelLocalBackImageUrlGetValue = modelLocalBackImageUrl.getValue();
                    }
            }
            // 0x1c is front URL 0x4, model 0x8 or full refresh 0x10, the front-image counterpart
            // of the check above.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.localFrontImageUrl
                        modelLocalFrontImageUrl = model.getLocalFrontImageUrl();
                    }
                    updateLiveDataRegistration(2, modelLocalFrontImageUrl);


                    if (modelLocalFrontImageUrl != null) {
                        // read model.localFrontImageUrl.getValue()
                        modelLocalFrontImageUrlGetValue = modelLocalFrontImageUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The mine_icon_id_back drawable is passed as the placeholder alongside the possibly
            // null URL.
            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindImageUrl(this.ivIdCardBack, modelLocalBackImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIdCardBack.getContext(), R.drawable.mine_icon_id_back));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindImageUrl(this.ivIdCardFront, modelLocalFrontImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIdCardFront.getContext(), R.drawable.mine_icon_id_front));
        }
        // The toolbar is rebound on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
