/*
 * Concrete binding for the hospital detail layout, which fills 30 view slots and writes the
 * hospital's name, address, introduce text and website into five TextViews. Calling setModel, or a
 * change in the model.hospital LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears that mask, reads model.getHospital().getValue() with
 * null checks at each step, and writes the texts. The included toolbar binding is treated as a
 * child: invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.elrora.hospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrora.hospital.BR;

public class HospitalActivityDetailBindingImpl extends HospitalActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1–5 are the bound TextViews, 6 is the included toolbar, and 7–29 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The toolbar layout from the common module is included under the root (index 0) and
        // stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        // Maps each R.id to its slot so mapBindings can place views that carry no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrora.hospital.R.id.iv_hospital_cover, 7);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_hospital_degree, 8);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_hospital_time, 9);
        sViewsWithIds.put(com.elrora.hospital.R.id.diver, 10);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_title, 11);
        sViewsWithIds.put(com.elrora.hospital.R.id.diver_2, 12);
        sViewsWithIds.put(com.elrora.hospital.R.id.ll_doctor, 13);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_title_2, 14);
        sViewsWithIds.put(com.elrora.hospital.R.id.iv_suggest_doctor, 15);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_view_more, 16);
        sViewsWithIds.put(com.elrora.hospital.R.id.horizontal_doctor, 17);
        sViewsWithIds.put(com.elrora.hospital.R.id.suggest_doctor, 18);
        sViewsWithIds.put(com.elrora.hospital.R.id.ll_photo, 19);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_title_3, 20);
        sViewsWithIds.put(com.elrora.hospital.R.id.horizontal_photo, 21);
        sViewsWithIds.put(com.elrora.hospital.R.id.photo_wall, 22);
        sViewsWithIds.put(com.elrora.hospital.R.id.diver_3, 23);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_title_4, 24);
        sViewsWithIds.put(com.elrora.hospital.R.id.map, 25);
        sViewsWithIds.put(com.elrora.hospital.R.id.iv_hospital_map, 26);
        sViewsWithIds.put(com.elrora.hospital.R.id.diver_4, 27);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_title_5, 28);
        sViewsWithIds.put(com.elrora.hospital.R.id.tv_copy, 29);
    }
    /**
     * Root layout, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HospitalActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 30-element array that the private
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HospitalActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the model.hospital LiveData and id 1 the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[6]
            , (com.android.library.YLCircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.amap.api.maps.MapView) bindings[25]
            , (com.elrora.hospital.widget.PhotoWallLayout) bindings[22]
            , (com.elrora.hospital.widget.SuggestDoctorLayout) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the root and the five bound
        // TextViews.
        this.mboundView0.setTag(null);
        this.tvHospitalAddress.setTag(null);
        this.tvHospitalAddress2.setTag(null);
        this.tvHospitalDesc.setTag(null);
        this.tvHospitalLink.setTag(null);
        this.tvHospitalName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, assigned so other bits are dropped;
                // executeBindings tests 0xd = 0x1|0x4|0x8, so every text is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings also run when executeBindingsOn
        // reaches it.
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
        // Pending work in the child counts as pending here even when no local bit is set.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model (1) is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.elrora.hospital.viewmodel.HospitalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elrora.hospital.viewmodel.HospitalDetailViewModel Model) {
        // The field is written before bit 0x4 is set, so the rebind reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's LiveData bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHospital((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeIlToolbar((com.elrora.common.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHospital(androidx.lifecycle.MutableLiveData<com.elrora.common.entry.HospitalDetail> ModelHospital, int fieldId) {
        // A LiveData update arrives as BR._all; bit 0x1 lies inside the 0xd mask, so the texts are
        // refreshed.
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
                    // Bit 0x2 lies outside the 0xd mask, so a toolbar change alone rewrites none
                    // of these texts; the toolbar still runs through executeBindingsOn.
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.elrora.common.entry.HospitalDetail> modelHospital = null;
        java.lang.String modelHospitalAddress = null;
        java.lang.String modelHospitalWebsite = null;
        com.elrora.common.entry.HospitalDetail modelHospitalValue = null;
        java.lang.String modelHospitalName = null;
        com.elrora.hospital.viewmodel.HospitalDetailViewModel model = mModel;
        java.lang.String modelHospitalIntroduce = null;

        // For example, after only setModel, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so the model
        // is read; with only 0x2 set, 0x2 & 0xd = 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.hospital
                    modelHospital = model.getHospital();
                }
                // Called even when modelHospital is null, which moves observation in slot 0 off
                // any earlier LiveData; otherwise it subscribes, so value changes reach
                // onChangeModelHospital.
                updateLiveDataRegistration(0, modelHospital);


                // A null model, LiveData or value leaves all four strings null.
                if (modelHospital != null) {
                    // read model.hospital.getValue()
                    modelHospitalValue = modelHospital.getValue();
                }


                if (modelHospitalValue != null) {
                    // read model.hospital.getValue().address
                    modelHospitalAddress = modelHospitalValue.getAddress();
                    // read model.hospital.getValue().website
                    modelHospitalWebsite = modelHospitalValue.getWebsite();
                    // read model.hospital.getValue().name
                    modelHospitalName = modelHospitalValue.getName();
                    // read model.hospital.getValue().introduce
                    modelHospitalIntroduce = modelHospitalValue.getIntroduce();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both address views get the same value; null strings are passed straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalAddress, modelHospitalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalAddress2, modelHospitalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalDesc, modelHospitalIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalLink, modelHospitalWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalName, modelHospitalName);
        }
        // Runs on every pass whatever the flags, after this layout's own texts are set.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hospital
        flag 1 (0x2L): ilToolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
