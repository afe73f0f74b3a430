/*
 * Binds the mine_activity_collection layout, which exposes no views as fields, through static
 * inflate and bind factories. The overloads without a component use DataBindingUtil's default one
 * and forward to the component-taking variants. Those variants pass the mine_activity_collection
 * id to ViewDataBinding, which returns the concrete binding.
 */
package com.elrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.mine.R;

public abstract class MineActivityCollectionBinding extends ViewDataBinding {
  /**
   * Stores no views; _localFieldCount is 0 when the subclass calls it, since nothing is observed.
   */
  protected MineActivityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<MineActivityCollectionBinding>inflateInternal(inflater, R.layout.mine_activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the returned root detached.
    return ViewDataBinding.<MineActivityCollectionBinding>inflateInternal(inflater, R.layout.mine_activity_collection, null, false, component);
  }

  public static MineActivityCollectionBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from mine_activity_collection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MineActivityCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result.
    return (MineActivityCollectionBinding)bind(component, view, R.layout.mine_activity_collection);
  }
}
