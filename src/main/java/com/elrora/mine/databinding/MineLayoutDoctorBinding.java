/*
 * Gives typed fields for the views with ids in mine_layout_doctor, which the fragment layout
 * includes in slot 6 and reaches as ilMineDoctor. The inflate overloads build the tree from
 * R.layout.mine_layout_doctor, and the bind overloads wrap a tree that already exists. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and pass it to the
 * overload that takes one.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.MockView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.elrora.mine.R;

public abstract class MineLayoutDoctorBinding extends ViewDataBinding {
  /**
   * Typed as the constraintlayout MockView placeholder widget, so this binding loads no image into
   * it.
   */
  @NonNull
  public final MockView ivDoctorAvatar;

  @NonNull
  public final ShadowLayout slSalary;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View view;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes nothing.
   */
  protected MineLayoutDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MockView ivDoctorAvatar, ShadowLayout slSalary, TextView tvHeader, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.slSalary = slSalary;
    this.tvHeader = tvHeader;
    this.view = view;
  }

  @NonNull
  public static MineLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a mine_layout_doctor tree.
    return ViewDataBinding.<MineLayoutDoctorBinding>inflateInternal(inflater, R.layout.mine_layout_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<MineLayoutDoctorBinding>inflateInternal(inflater, R.layout.mine_layout_doctor, null, false, component);
  }

  /**
   * The view must already come from mine_layout_doctor; the layout id passed further down decides
   * which binding is built.
   */
  public static MineLayoutDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineLayoutDoctorBinding)bind(component, view, R.layout.mine_layout_doctor);
  }
}
