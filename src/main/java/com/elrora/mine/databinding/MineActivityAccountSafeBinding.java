/*
 * Gives typed access to the views of the mine_activity_account_safe layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding. A subclass
 * in this package resolves the views from the tree and passes them to the protected constructor,
 * which stores each in a final field.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.NormalSelectLayout;
import com.elrora.mine.R;

public abstract class MineActivityAccountSafeBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar's binding rather than a plain view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final NormalSelectLayout selectEmail;

  @NonNull
  public final NormalSelectLayout selectPassword;

  @NonNull
  public final NormalSelectLayout selectPhone;

  @NonNull
  public final NormalSelectLayout selectUser;

  @NonNull
  public final NormalSelectLayout selectWechat;

  /**
   * _localFieldCount is the number of observed local fields ViewDataBinding must track; the
   * subclass passes 1 for the toolbar binding. Arguments are assigned once and the fields are
   * final.
   */
  protected MineActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, NormalSelectLayout selectEmail, NormalSelectLayout selectPassword,
      NormalSelectLayout selectPhone, NormalSelectLayout selectUser, NormalSelectLayout selectWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.selectEmail = selectEmail;
    this.selectPassword = selectPassword;
    this.selectPhone = selectPhone;
    this.selectUser = selectUser;
    this.selectWechat = selectWechat;
  }

  @NonNull
  public static MineActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout parameters, and when attachToRoot is true
    // the inflated tree is also added to root.
    return ViewDataBinding.<MineActivityAccountSafeBinding>inflateInternal(inflater, R.layout.mine_activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no parent to be resolved
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityAccountSafeBinding>inflateInternal(inflater, R.layout.mine_activity_account_safe, null, false, component);
  }

  public static MineActivityAccountSafeBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree already inflated from mine_activity_account_safe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MineActivityAccountSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (MineActivityAccountSafeBinding)bind(component, view, R.layout.mine_activity_account_safe);
  }
}
