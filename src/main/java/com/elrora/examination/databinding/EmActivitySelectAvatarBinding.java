/*
 * Holds the avatar-selection screen's toolbar binding, avatar grid and view-model slot, plus the
 * static inflate and bind entry points for em_activity_select_avatar. setModel is left to the
 * subclass, which decides what storing a new model triggers, and getModel returns the last value
 * stored.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.examination.R;
import com.elrora.examination.viewmodel.EmSelectAvatarViewModel;

/**
 * Base type for em_activity_select_avatar; the subclass supplies setModel.
 */
public abstract class EmActivitySelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvAvatar;

  /**
   * Read by getModel and written only through the subclass's setModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected EmSelectAvatarViewModel mModel;

  protected EmActivitySelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, RecyclerView rvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvAvatar = rvAvatar;
  }

  public abstract void setModel(@Nullable EmSelectAvatarViewModel model);

  @Nullable
  public EmSelectAvatarViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static EmActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.em_activity_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view is not attached to any parent, so the caller adds the root view itself.
    return ViewDataBinding.<EmActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.em_activity_select_avatar, null, false, component);
  }

  public static EmActivitySelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivitySelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from em_activity_select_avatar, and the result is cast
    // to this type.
    return (EmActivitySelectAvatarBinding)bind(component, view, R.layout.em_activity_select_avatar);
  }
}
