/*
 * Gives typed access to the views of home_activity_article: five TextViews, the LinearLayout
 * llContent and the included toolbar's binding, ilToolbar. Static inflate overloads create a new
 * tree from the layout, and bind overloads attach to one that already exists. Each form without a
 * component argument passes DataBindingUtil's default to the deprecated form, which calls
 * ViewDataBinding with the layout id. The protected constructor just stores the seven references a
 * subclass has found.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.R;

/**
 * Abstract, so a concrete subclass can fill the fields from the scanned views and manage the
 * toolbar binding.
 */
public abstract class HomeActivityArticleBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar: a separate object with its own views and rebind state.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  /**
   * Only the container itself is referenced; views added to it later are not known to this
   * binding.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvArticleSource;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvReadNumber;

  /**
   * Parameters are in alphabetical field order. The five TextViews share a type, so a swapped
   * argument compiles but points a field at the wrong view.
   */
  protected HomeActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, LinearLayout llContent, TextView tvArticleSource, TextView
      tvArticleTime, TextView tvArticleTitle, TextView tvFrom, TextView tvReadNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.llContent = llContent;
    this.tvArticleSource = tvArticleSource;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleTitle = tvArticleTitle;
    this.tvFrom = tvFrom;
    this.tvReadNumber = tvReadNumber;
  }

  @NonNull
  public static HomeActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless you're working with Android Data
   * Binding library explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityArticleBinding>inflateInternal(inflater, R.layout.home_activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater)} unless you're working with Android Data Binding library
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so no parent layout parameters are applied.
    return ViewDataBinding.<HomeActivityArticleBinding>inflateInternal(inflater, R.layout.home_activity_article, null, false, component);
  }

  public static HomeActivityArticleBinding bind(@NonNull View view) {
    // For a view already inflated from home_activity_article; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} unless you're working with Android Data Binding library explicitly.
   */
  @Deprecated
  public static HomeActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create this layout's binding type around view.
    return (HomeActivityArticleBinding)bind(component, view, R.layout.home_activity_article);
  }
}
