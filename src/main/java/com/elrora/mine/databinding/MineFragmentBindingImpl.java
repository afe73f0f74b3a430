/*
 * Builds the concrete binding for mine_fragment. Two static tables assign each view with an id,
 * and each included layout, a slot index. mapBindings walks the tree once to fill a 46-slot array,
 * and the constructor passes those slots on to the parent's fields. The four included bindings are
 * registered as contained bindings, so invalidation, pending checks, lifecycle owners and
 * execution reach them too. One long of dirty flags, guarded by synchronized(this), records
 * pending work: executeBindings takes a copy, clears it, applies the default avatar and
 * verification state when needed, then runs each include.
 */
package com.elrora.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.elrora.mine.BR;
import com.elrora.mine.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * Records, for each parent slot, which layouts are included inside it and which slot each
     * included binding takes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the total slot count: the highest index used below is 45, plus 1, and the same
        // number is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // Slot 1, kept as mboundView1, contains the family-member include in slot 5 and the order
        // include in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"mine_layout_family_member", "mine_layout_order"},
            new int[] {5, 8},
            new int[] {R.layout.mine_layout_family_member,
                R.layout.mine_layout_order});
        // Slot 4, kept as mboundView4, contains the doctor include in slot 6 and the common
        // module's home_item_doctor in slot 7.
        sIncludes.setIncludes(4, 
            new String[] {"mine_layout_doctor", "home_item_doctor"},
            new int[] {6, 7},
            new int[] {R.layout.mine_layout_doctor,
                com.elrora.common.R.layout.home_item_doctor});
        // Views with ids take slots 9 to 45. Slots 0 to 4 are views whose tags the constructor
        // clears, and slots 5 to 8 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_group, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_not_login, 12);
        sViewsWithIds.put(R.id.view_user, 13);
        sViewsWithIds.put(R.id.iv_setting, 14);
        sViewsWithIds.put(R.id.ll_collection, 15);
        sViewsWithIds.put(R.id.tv_number_collection, 16);
        sViewsWithIds.put(R.id.ll_balance, 17);
        sViewsWithIds.put(R.id.tv_number_balance, 18);
        sViewsWithIds.put(R.id.ll_point, 19);
        sViewsWithIds.put(R.id.tv_number_point, 20);
        sViewsWithIds.put(R.id.iv_help, 21);
        sViewsWithIds.put(R.id.tv_header, 22);
        sViewsWithIds.put(R.id.rl_doctor, 23);
        sViewsWithIds.put(R.id.family_doctor_line, 24);
        sViewsWithIds.put(R.id.iv_doctor_logo, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_hospital_name, 27);
        sViewsWithIds.put(R.id.tv_send, 28);
        sViewsWithIds.put(R.id.ll_message, 29);
        sViewsWithIds.put(R.id.tv_message_title, 30);
        sViewsWithIds.put(R.id.tv_message, 31);
        sViewsWithIds.put(R.id.tv_un_read, 32);
        sViewsWithIds.put(R.id.family_doctor_empty, 33);
        sViewsWithIds.put(R.id.iv_doctor, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.view, 36);
        sViewsWithIds.put(R.id.tv_bind, 37);
        sViewsWithIds.put(R.id.rl_mine_coupon, 38);
        sViewsWithIds.put(R.id.rl_mine_address, 39);
        sViewsWithIds.put(R.id.rl_mine_change, 40);
        sViewsWithIds.put(R.id.tv_change_name, 41);
        sViewsWithIds.put(R.id.rl_mine_waiter, 42);
        sViewsWithIds.put(R.id.rl_mine_account, 43);
        sViewsWithIds.put(R.id.rl_mine_feedback, 44);
        sViewsWithIds.put(R.id.rl_mine_logout, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1 and mboundView4 have no public field. They are held only because they host the
     * includes and their tags must be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks root once and fills an array indexed by the slot numbers above; the
     * private constructor then reads from it.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observed slot per include, matching localFieldId 0 to 3 in onFieldChange.
        // The arguments follow the parent constructor's order, not slot order; for example
        // familyDoctorEmpty comes from slot 33 and sfrLayout from slot 0.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.elrora.mine.databinding.MineLayoutFamilyMemberBinding) bindings[5]
            , (com.elrora.mine.databinding.MineLayoutDoctorBinding) bindings[6]
            , (com.elrora.common.databinding.HomeItemDoctorBinding) bindings[7]
            , (com.elrora.mine.databinding.MineLayoutOrderBinding) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (com.elrora.common.widget.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (com.android.library.YLCircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[13]
            );
        // Links each include to this binding, so a rebind requested by an include goes through
        // this binding's cycle.
        setContainedBinding(this.ilFamilyMember);
        setContainedBinding(this.ilMineDoctor);
        setContainedBinding(this.ilMineNoDoctor);
        setContainedBinding(this.ilMineOrder);
        // Clears the tags used to find these views during mapBindings, now that each view is held
        // in a field.
        this.ivUserAvatar.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sfrLayout.setTag(null);
        this.tvVerify.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the default avatar and verification
        // state and also rebinds each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here; the include bits 0x1 to 0x8 are not needed because each
                // include is invalidated on its own just below.
                mDirtyFlags = 0x10L;
        }
        ilFamilyMember.invalidateAll();
        ilMineDoctor.invalidateAll();
        ilMineNoDoctor.invalidateAll();
        ilMineOrder.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations close
        // together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each include, and
        // returns true at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilFamilyMember.hasPendingBindings()) {
            return true;
        }
        if (ilMineDoctor.hasPendingBindings()) {
            return true;
        }
        if (ilMineNoDoctor.hasPendingBindings()) {
            return true;
        }
        if (ilMineOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so any lifecycle-aware data in them follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilFamilyMember.setLifecycleOwner(lifecycleOwner);
        ilMineDoctor.setLifecycleOwner(lifecycleOwner);
        ilMineNoDoctor.setLifecycleOwner(lifecycleOwner);
        ilMineOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot, mapped as 0 order, 1 family member, 2 doctor, 3
        // no-doctor. Any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlMineOrder((com.elrora.mine.databinding.MineLayoutOrderBinding) object, fieldId);
            case 1 :
                return onChangeIlFamilyMember((com.elrora.mine.databinding.MineLayoutFamilyMemberBinding) object, fieldId);
            case 2 :
                return onChangeIlMineDoctor((com.elrora.mine.databinding.MineLayoutDoctorBinding) object, fieldId);
            case 3 :
                return onChangeIlMineNoDoctor((com.elrora.common.databinding.HomeItemDoctorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlMineOrder(com.elrora.mine.databinding.MineLayoutOrderBinding IlMineOrder, int fieldId) {
        // Sets this include's bit only when BR._all reports that the whole include changed; a
        // change to a single field is left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlFamilyMember(com.elrora.mine.databinding.MineLayoutFamilyMemberBinding IlFamilyMember, int fieldId) {
        // Same rule as for the order include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlMineDoctor(com.elrora.mine.databinding.MineLayoutDoctorBinding IlMineDoctor, int fieldId) {
        // Same rule, using bit 0x4 for the doctor include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlMineNoDoctor(com.elrora.common.databinding.HomeItemDoctorBinding IlMineNoDoctor, int fieldId) {
        // Same rule, using bit 0x8 for the common module's no-doctor include.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x10 updates these views. The include bits 0x1 to 0x8 do nothing here, because each
        // include redraws its own views below.
        if ((dirtyFlags & 0x10L) != 0) {
            // 0x10 is set only by invalidateAll, so the null URL with the default avatar, and the
            // unverified state, are applied on the first pass and after each full invalidation.
            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindImageUrl(this.ivUserAvatar, (java.lang.String) null, AppCompatResources.getDrawable(this.ivUserAvatar.getContext(), R.drawable.common_icon_default_avatar));
            com.elrora.common.bindadapter.ImageBinderAdapterKt.bindRealName(this.tvVerify, false);
        }
        // The includes run after the parent; each one executes whatever bindings it has pending.
        executeBindingsOn(ilFamilyMember);
        executeBindingsOn(ilMineDoctor);
        executeBindingsOn(ilMineNoDoctor);
        executeBindingsOn(ilMineOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilMineOrder
        flag 1 (0x2L): ilFamilyMember
        flag 2 (0x4L): ilMineDoctor
        flag 3 (0x8L): ilMineNoDoctor
        flag 4 (0x10L): null
    flag mapping end*/
}
