/*
 * Gives typed access to the views of the mine_activity_bind_bank_card layout: three EditTexts,
 * four RelativeLayouts, three TextViews and the included toolbar binding. Static inflate and bind
 * overloads resolve a component, defaulting to DataBindingUtil's, and pass the
 * mine_activity_bind_bank_card id to ViewDataBinding. A subclass finds each view in the inflated
 * tree and hands them to the protected constructor, which stores them in final fields.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.mine.R;

public abstract class MineActivityBindBankCardBinding extends ViewDataBinding {
  /**
   * This and the other two EditTexts are exposed directly; reading or validating their text is
   * left to callers.
   */
  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNo;

  /**
   * Nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final RelativeLayout rlBankAddress;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvVerify;

  /**
   * The parameters follow the field order, which is alphabetical by field name rather than the
   * order of the views in the layout. _localFieldCount is 1 when called from the subclass, for the
   * toolbar.
   */
  protected MineActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankAddress, EditText etBankName, EditText etCardNo, LayoutToolbarBinding ilToolbar,
      RelativeLayout rlBankAddress, RelativeLayout rlBankCard, RelativeLayout rlBankName,
      RelativeLayout rlName, TextView tvConfirm, TextView tvPersonName, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAddress = etBankAddress;
    this.etBankName = etBankName;
    this.etCardNo = etCardNo;
    this.ilToolbar = ilToolbar;
    this.rlBankAddress = rlBankAddress;
    this.rlBankCard = rlBankCard;
    this.rlBankName = rlBankName;
    this.rlName = rlName;
    this.tvConfirm = tvConfirm;
    this.tvPersonName = tvPersonName;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static MineActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MineActivityBindBankCardBinding>inflateInternal(inflater, R.layout.mine_activity_bind_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<MineActivityBindBankCardBinding>inflateInternal(inflater, R.layout.mine_activity_bind_bank_card, null, false, component);
  }

  public static MineActivityBindBankCardBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree already inflated from
    // mine_activity_bind_bank_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MineActivityBindBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type.
    return (MineActivityBindBankCardBinding)bind(component, view, R.layout.mine_activity_bind_bank_card);
  }
}
