/*
 * Gives typed access to the views of the mine_activity_balance layout: the included toolbar, a
 * background image, four text views, a SmartTabLayout and a ViewPager2. The static inflate and
 * bind overloads that take no component fetch DataBindingUtil's default one and delegate to the
 * component-taking variants. Those variants call ViewDataBinding with the mine_activity_balance
 * id. The fields are set once through the protected constructor by the subclass that locates them
 * in the tree.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.smarttablelayout.SmartTabLayout;
import com.elrora.mine.R;

public abstract class MineActivityBalanceBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the toolbar's child views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivBalanceBg;

  /**
   * Typed as the common module's SmartTabLayout, so a layout using a different tab widget would
   * fail the cast in the subclass.
   */
  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceOk;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The ViewPager2 paged alongside tab; nothing here connects the two, so any pairing happens in
   * the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * The superclass counts _localFieldCount observed fields; the subclass passes 1, for the toolbar
   * binding. The eight arguments are kept as final fields.
   */
  protected MineActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, ImageView ivBalanceBg, SmartTabLayout tab, TextView tvBalance,
      TextView tvBalanceOk, TextView tvRecharge, TextView tvWithdraw, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.ivBalanceBg = ivBalanceBg;
    this.tab = tab;
    this.tvBalance = tvBalance;
    this.tvBalanceOk = tvBalanceOk;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
    this.vp = vp;
  }

  @NonNull
  public static MineActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MineActivityBalanceBinding>inflateInternal(inflater, R.layout.mine_activity_balance, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned binding's root is detached.
    return ViewDataBinding.<MineActivityBalanceBinding>inflateInternal(inflater, R.layout.mine_activity_balance, null, false, component);
  }

  public static MineActivityBalanceBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from mine_activity_balance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MineActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (MineActivityBalanceBinding)bind(component, view, R.layout.mine_activity_balance);
  }
}
