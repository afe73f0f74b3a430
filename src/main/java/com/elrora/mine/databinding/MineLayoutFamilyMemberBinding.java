/*
 * Gives typed fields for the views with ids in mine_layout_family_member, which the fragment
 * layout includes in slot 5 and reaches as ilFamilyMember. The inflate overloads build the tree
 * from R.layout.mine_layout_family_member, and the bind overloads wrap a tree that is already
 * inflated. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * pass it to the overload that takes one.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.elrora.common.widget.SelectEmPersonLayout;
import com.elrora.mine.R;

public abstract class MineLayoutFamilyMemberBinding extends ViewDataBinding {
  /**
   * A SelectEmPersonLayout from the common module; this binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final SelectEmPersonLayout selectEmPerson;

  @NonNull
  public final ShadowLayout slSalary;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * The views arrive already located, in field order; the super call must come before any of them
   * is assigned.
   */
  protected MineLayoutFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectEmPersonLayout selectEmPerson, ShadowLayout slSalary,
      TextView tvHeader, TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectEmPerson = selectEmPerson;
    this.slSalary = slSalary;
    this.tvHeader = tvHeader;
    this.tvViewOrder = tvViewOrder;
  }

  @NonNull
  public static MineLayoutFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a mine_layout_family_member
    // tree.
    return ViewDataBinding.<MineLayoutFamilyMemberBinding>inflateInternal(inflater, R.layout.mine_layout_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach set to false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<MineLayoutFamilyMemberBinding>inflateInternal(inflater, R.layout.mine_layout_family_member, null, false, component);
  }

  /**
   * The view must already come from mine_layout_family_member; the layout id passed further down
   * decides which binding is built.
   */
  public static MineLayoutFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutFamilyMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (MineLayoutFamilyMemberBinding)bind(component, view, R.layout.mine_layout_family_member);
  }
}
