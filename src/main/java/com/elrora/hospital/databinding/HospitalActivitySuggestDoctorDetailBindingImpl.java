/*
 * Binds the doctor detail layout to a HospitalDoctorDetailViewModel. On each pass it reads
 * model.getDoctor(), a MutableLiveData of DoctorDetailEntry, and copies seven of the entry's
 * strings into text views. The toolbar binding is observed as local field 0 and the LiveData as
 * local field 1, so a toolbar change or a new doctor value sets a bit in mDirtyFlags and schedules
 * executeBindings. If the model, its LiveData or the current value is null, all seven texts are
 * set to null.
 */
package com.elrora.hospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrora.hospital.BR;
import com.elrora.hospital.R;

public class HospitalActivitySuggestDoctorDetailBindingImpl extends HospitalActivitySuggestDoctorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 to 7 are the text views with bound text, 8 is the
        // toolbar include, and 9 to 14 are views that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.elrora.common.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_doctor_avatar, 9);
        sViewsWithIds.put(R.id.tv_hospital_level, 10);
        sViewsWithIds.put(R.id.diver, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_title_2, 13);
        sViewsWithIds.put(R.id.tv_title_3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HospitalActivitySuggestDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HospitalActivitySuggestDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the toolbar and 1 is the model.doctor LiveData.
        // Slots map to parameters out of numeric order, for example slot 1 goes to tvDoctorName,
        // slot 2 to tvDoctorDesc and slot 3 to tvContent.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (com.elrora.common.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 6 and 7 have bound text but no id, so they are kept only as private fields.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags are cleared on the views whose text this binding sets.
        this.tvContent.setTag(null);
        this.tvDoctorDesc.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvDoctorSkillful.setTag(null);
        this.tvResume.setTag(null);
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls inside the 0xe mask in executeBindings, so
                // the pass after invalidateAll rewrites all seven texts.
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
        // Only BR.model is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.elrora.hospital.viewmodel.HospitalDoctorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elrora.hospital.viewmodel.HospitalDoctorDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside 0xe, so the next pass reads getDoctor() again from the new model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Listeners registered on this binding's own properties receive the change here.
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
                // The LiveData arrives here under local id 1 because executeBindings registers it
                // with updateLiveDataRegistration(1, ...).
                return onChangeModelDoctor((androidx.lifecycle.MutableLiveData<com.elrora.common.entry.DoctorDetailEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.elrora.common.databinding.LayoutToolbarBinding ilToolbar, int fieldId) {
        // Bit 0x1 lies outside 0xe. A toolbar-only change therefore reruns just the include and
        // leaves the doctor texts untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDoctor(androidx.lifecycle.MutableLiveData<com.elrora.common.entry.DoctorDetailEntry> ModelDoctor, int fieldId) {
        // A new doctor value sets 0x2, which lies inside 0xe, so all seven texts are read and
        // written again.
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
        // Copies the flags and clears them under one lock. Bits set by other threads during the
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDoctorSkillful = null;
        com.elrora.common.entry.DoctorDetailEntry modelDoctorValue = null;
        java.lang.String modelDoctorHospitalName = null;
        java.lang.String modelDoctorName = null;
        java.lang.String modelDoctorTitle = null;
        com.elrora.hospital.viewmodel.HospitalDoctorDetailViewModel model = mModel;
        java.lang.String modelDoctorIntroduce = null;
        java.lang.String modelDoctorIntroduction = null;
        java.lang.String modelDoctorBusinessExperience = null;
        androidx.lifecycle.MutableLiveData<com.elrora.common.entry.DoctorDetailEntry> modelDoctor = null;

        // 0xe is 0x2 | 0x4 | 0x8, covering a doctor value change, a model change and full
        // invalidation. Example: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so nothing is read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.doctor
                    modelDoctor = model.getDoctor();
                }
                // Runs even when modelDoctor is null, so a LiveData that was observed before is
                // released once the model is cleared or replaced.
                updateLiveDataRegistration(1, modelDoctor);


                if (modelDoctor != null) {
                    // read model.doctor.getValue()
                    modelDoctorValue = modelDoctor.getValue();
                }


                // When the value is null, every string keeps its initial null, and the writes
                // below clear the views.
                if (modelDoctorValue != null) {
                    // read model.doctor.getValue().skillful
                    modelDoctorSkillful = modelDoctorValue.getSkillful();
                    // read model.doctor.getValue().hospital_name
                    modelDoctorHospitalName = modelDoctorValue.getHospital_name();
                    // read model.doctor.getValue().name
                    modelDoctorName = modelDoctorValue.getName();
                    // read model.doctor.getValue().title
                    modelDoctorTitle = modelDoctorValue.getTitle();
                    // read model.doctor.getValue().introduce
                    modelDoctorIntroduce = modelDoctorValue.getIntroduce();
                    // read model.doctor.getValue().introduction
                    modelDoctorIntroduction = modelDoctorValue.getIntroduction();
                    // read model.doctor.getValue().business_experience
                    modelDoctorBusinessExperience = modelDoctorValue.getBusiness_experience();
                }
        }
        // Uses the same mask as the read block, so texts are written exactly when they were just
        // read.
        if ((dirtyFlags & 0xeL) != 0) {

            // Slot 6 gets introduction and tvContent gets introduce. These are two different
            // getters on the entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDoctorIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDoctorHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelDoctorIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorDesc, modelDoctorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, modelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorSkillful, modelDoctorSkillful);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResume, modelDoctorBusinessExperience);
        }
        // The toolbar include runs on every pass, whatever the mask holds.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): model.doctor
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
