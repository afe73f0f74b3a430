/*
 * Typed handle to the views of the home_activity_article_list layout. The static inflate and bind
 * methods create or attach a binding through ViewDataBinding. The resulting object exposes the
 * toolbar include, the refresh container and the article list as final fields. Overloads without a
 * component argument forward to the component-taking ones using DataBindingUtil's default
 * component, so every path ends in inflateInternal or the protected bind for the same layout id.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.R;

/**
 * Abstract: instances come from the library resolving the layout id to a concrete subclass, which
 * fills the fields through the protected constructor.
 */
public abstract class HomeActivityArticleListBinding extends ViewDataBinding {

  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  /**
   * Fields are set once here and never reassigned. The subclass passes them in this parameter
   * order, so adding a view means changing both signatures together.
   */
  protected HomeActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding ilToolbar, RecyclerView rvArticle, SmartRefreshLayout srfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvArticle = rvArticle;
    this.srfLayout = srfLayout;
  }

  @NonNull
  public static HomeActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_article_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityArticleListBinding>inflateInternal(inflater, R.layout.home_activity_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity_article_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params, so the caller must attach getRoot(), for example with setContentView.
    return ViewDataBinding.<HomeActivityArticleListBinding>inflateInternal(inflater, R.layout.home_activity_article_list, null, false, component);
  }

  public static HomeActivityArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding class to build for the view; the
    // cast expects it to match this layout.
    return (HomeActivityArticleListBinding)bind(component, view, R.layout.home_activity_article_list);
  }
}
