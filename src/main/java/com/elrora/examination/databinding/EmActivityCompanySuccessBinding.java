/*
 * Holds the views of em_activity_company_success: the included toolbar as a nested
 * LayoutToolbarBinding, plus one image and two text views. It also supplies static inflate and
 * bind factories that resolve to the concrete subclass through ViewDataBinding. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated twin, which
 * does the work with the layout id.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.examination.R;

public abstract class EmActivityCompanySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  /**
   * Called only by the concrete subclass with views it has already found. Keep the argument order
   * matched to that call, since title and tvDesc share the type TextView and a swap would compile.
   */
  protected EmActivityCompanySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding ilToolbar, ImageView ivBg, TextView title,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.ivBg = ivBg;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static EmActivityCompanySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static EmActivityCompanySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the caller attaches the returned root itself.
    return ViewDataBinding.<EmActivityCompanySuccessBinding>inflateInternal(inflater, R.layout.em_activity_company_success, null, false, _bindingComponent);
  }

  @NonNull
  public static EmActivityCompanySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static EmActivityCompanySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true the root is added to parent; the returned binding wraps the
    // inflated tree either way.
    return ViewDataBinding.<EmActivityCompanySuccessBinding>inflateInternal(inflater, R.layout.em_activity_company_success, parent, attachToParent, _bindingComponent);
  }

  public static EmActivityCompanySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static EmActivityCompanySuccessBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an em_activity_company_success inflation; the layout id selects
    // the concrete class that the cast narrows.
    return (EmActivityCompanySuccessBinding)bind(_bindingComponent, view, R.layout.em_activity_company_success);
  }
}
