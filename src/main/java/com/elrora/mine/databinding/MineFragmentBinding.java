/*
 * Gives typed fields for every view in the mine_fragment layout that has an id, plus four bindings
 * for layouts included inside it, so callers use fields instead of findViewById. The inflate
 * overloads build the view tree from R.layout.mine_fragment through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * to the overload that takes one. In every case the result is a subclass such as
 * MineFragmentBindingImpl, whose constructor fills these final fields once.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.databinding.HomeItemDoctorBinding;
import com.elrora.common.widget.CircleImageView;
import com.elrora.mine.R;

/**
 * Abstract, so it only exposes the views; dirty tracking and rebinding belong to the subclass.
 * Every field is final and is assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout familyDoctorEmpty;

  @NonNull
  public final ConstraintLayout familyDoctorLine;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to each view it
   * references, not only to itself.
   */
  @NonNull
  public final Group headerGroup;

  /**
   * Holds the binding of an included layout, not a View; reach the views inside the include
   * through that binding's own fields.
   */
  @NonNull
  public final MineLayoutFamilyMemberBinding ilFamilyMember;

  @NonNull
  public final MineLayoutDoctorBinding ilMineDoctor;

  /**
   * Typed as a binding from the common module, so this screen reuses a layout defined outside the
   * mine module.
   */
  @NonNull
  public final HomeItemDoctorBinding ilMineNoDoctor;

  @NonNull
  public final MineLayoutOrderBinding ilMineOrder;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final CircleImageView ivDoctorLogo;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Shown as a YLCircleImageView from an external library; the subclass gives it an image once,
   * when everything is invalidated.
   */
  @NonNull
  public final YLCircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final ConstraintLayout llMessage;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ShadowLayout rlDoctor;

  @NonNull
  public final RelativeLayout rlMineAccount;

  @NonNull
  public final RelativeLayout rlMineAddress;

  @NonNull
  public final RelativeLayout rlMineChange;

  @NonNull
  public final RelativeLayout rlMineCoupon;

  @NonNull
  public final RelativeLayout rlMineFeedback;

  @NonNull
  public final RelativeLayout rlMineLogout;

  @NonNull
  public final RelativeLayout rlMineWaiter;

  /**
   * Bound to slot 0 in the subclass, which makes this refresh layout the root of the layout.
   */
  @NonNull
  public final SmartRefreshLayout sfrLayout;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvNumberBalance;

  @NonNull
  public final TextView tvNumberCollection;

  @NonNull
  public final TextView tvNumberPoint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written once by the subclass through bindRealName with false, the same as the avatar update.
   */
  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final View view;

  @NonNull
  public final View viewUser;

  /**
   * Takes views already located by the subclass, in the same order as the fields. _localFieldCount
   * tells ViewDataBinding how many observed slots to reserve; MineFragmentBindingImpl passes 4,
   * one for each included binding.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout familyDoctorEmpty, ConstraintLayout familyDoctorLine, Group headerGroup,
      MineLayoutFamilyMemberBinding ilFamilyMember, MineLayoutDoctorBinding ilMineDoctor,
      HomeItemDoctorBinding ilMineNoDoctor, MineLayoutOrderBinding ilMineOrder, ImageView ivDoctor,
      CircleImageView ivDoctorLogo, ImageView ivHelp, ImageView ivSetting,
      YLCircleImageView ivUserAvatar, LinearLayout llBalance, LinearLayout llCollection,
      ConstraintLayout llMessage, LinearLayout llPoint, ShadowLayout rlDoctor,
      RelativeLayout rlMineAccount, RelativeLayout rlMineAddress, RelativeLayout rlMineChange,
      RelativeLayout rlMineCoupon, RelativeLayout rlMineFeedback, RelativeLayout rlMineLogout,
      RelativeLayout rlMineWaiter, SmartRefreshLayout sfrLayout, TextView tvBind,
      TextView tvChangeName, TextView tvHeader, TextView tvHospitalName, TextView tvMessage,
      TextView tvMessageTitle, TextView tvName, TextView tvNotLogin, TextView tvNumberBalance,
      TextView tvNumberCollection, TextView tvNumberPoint, TextView tvPhone, TextView tvSend,
      TextView tvTitle, TextView tvUnRead, TextView tvUserName, TextView tvVerify, View view,
      View viewUser) {
    // The super call must come first; it stores the root and the component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.familyDoctorEmpty = familyDoctorEmpty;
    this.familyDoctorLine = familyDoctorLine;
    this.headerGroup = headerGroup;
    this.ilFamilyMember = ilFamilyMember;
    this.ilMineDoctor = ilMineDoctor;
    this.ilMineNoDoctor = ilMineNoDoctor;
    this.ilMineOrder = ilMineOrder;
    this.ivDoctor = ivDoctor;
    this.ivDoctorLogo = ivDoctorLogo;
    this.ivHelp = ivHelp;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.llBalance = llBalance;
    this.llCollection = llCollection;
    this.llMessage = llMessage;
    this.llPoint = llPoint;
    this.rlDoctor = rlDoctor;
    this.rlMineAccount = rlMineAccount;
    this.rlMineAddress = rlMineAddress;
    this.rlMineChange = rlMineChange;
    this.rlMineCoupon = rlMineCoupon;
    this.rlMineFeedback = rlMineFeedback;
    this.rlMineLogout = rlMineLogout;
    this.rlMineWaiter = rlMineWaiter;
    this.sfrLayout = sfrLayout;
    this.tvBind = tvBind;
    this.tvChangeName = tvChangeName;
    this.tvHeader = tvHeader;
    this.tvHospitalName = tvHospitalName;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvName = tvName;
    this.tvNotLogin = tvNotLogin;
    this.tvNumberBalance = tvNumberBalance;
    this.tvNumberCollection = tvNumberCollection;
    this.tvNumberPoint = tvNumberPoint;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUnRead = tvUnRead;
    this.tvUserName = tvUserName;
    this.tvVerify = tvVerify;
    this.view = view;
    this.viewUser = viewUser;
  }

  /**
   * Follows LayoutInflater rules: if attachToRoot is true the new tree is added to root; if it is
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a tree built from
    // mine_fragment.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false is the same result as the three-argument overload
    // called with (inflater, null, false).
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from mine_fragment. The layout id passed further
   * down decides which binding is built for that view.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
