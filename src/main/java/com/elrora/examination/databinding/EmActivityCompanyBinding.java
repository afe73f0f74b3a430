/*
 * Declares, as public final fields, each id-bearing view of the em_activity_company layout; the
 * included toolbar is held as its own LayoutToolbarBinding. It also offers static inflate and bind
 * factories. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id;
 * ViewDataBinding then builds the concrete subclass, whose constructor fills these fields. Fields
 * are assigned once in the protected constructor and never reassigned.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.common.widget.EmInputLayout;
import com.elrora.common.widget.EmSelectLayout;
import com.elrora.examination.R;

public abstract class EmActivityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a binding object rather than a View, so the toolbar's own views are reached through it.
   * The concrete subclass forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final EmInputLayout inputEmail;

  @NonNull
  public final EmInputLayout inputInfoAddress;

  @NonNull
  public final EmInputLayout inputInfoCompanyName;

  @NonNull
  public final EmInputLayout inputInfoNumber;

  @NonNull
  public final EmInputLayout inputInfoPhone;

  @NonNull
  public final EmInputLayout inputName;

  @NonNull
  public final EmInputLayout inputPhone;

  @NonNull
  public final EmInputLayout inputPost;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final EmSelectLayout selectInfoAddress;

  @NonNull
  public final EmSelectLayout selectInfoBudge;

  @NonNull
  public final EmSelectLayout selectInfoEm;

  @NonNull
  public final EmSelectLayout selectInfoNature;

  @NonNull
  public final EmSelectLayout selectInfoTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Called only by the concrete subclass, with views already located. _localFieldCount is how many
   * observable sources that subclass tracks; it is 1 for this layout, for the toolbar. Many
   * parameters share the type EmInputLayout, EmSelectLayout or TextView, so swapping two arguments
   * still compiles but puts views in the wrong fields; keep the order aligned with the subclass
   * call.
   */
  protected EmActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, EditText etRemark, LayoutToolbarBinding ilToolbar, EmInputLayout inputEmail,
      EmInputLayout inputInfoAddress, EmInputLayout inputInfoCompanyName,
      EmInputLayout inputInfoNumber, EmInputLayout inputInfoPhone, EmInputLayout inputName,
      EmInputLayout inputPhone, EmInputLayout inputPost, ImageView ivCover,
      EmSelectLayout selectInfoAddress, EmSelectLayout selectInfoBudge, EmSelectLayout selectInfoEm,
      EmSelectLayout selectInfoNature, EmSelectLayout selectInfoTime, TextView tvConfirm,
      TextView tvImportant, TextView tvTitle, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.etRemark = etRemark;
    this.ilToolbar = ilToolbar;
    this.inputEmail = inputEmail;
    this.inputInfoAddress = inputInfoAddress;
    this.inputInfoCompanyName = inputInfoCompanyName;
    this.inputInfoNumber = inputInfoNumber;
    this.inputInfoPhone = inputInfoPhone;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputPost = inputPost;
    this.ivCover = ivCover;
    this.selectInfoAddress = selectInfoAddress;
    this.selectInfoBudge = selectInfoBudge;
    this.selectInfoEm = selectInfoEm;
    this.selectInfoNature = selectInfoNature;
    this.selectInfoTime = selectInfoTime;
    this.tvConfirm = tvConfirm;
    this.tvImportant = tvImportant;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static EmActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static EmActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<EmActivityCompanyBinding>inflateInternal(inflater, R.layout.em_activity_company, null, false, _bindingComponent);
  }

  @NonNull
  public static EmActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component lookup as the single-argument inflate, but the parent and attach
    // choice go through to the inflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static EmActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true, the inflated root is added to parent; either way the returned
    // binding wraps the em_activity_company tree.
    return ViewDataBinding.<EmActivityCompanyBinding>inflateInternal(inflater, R.layout.em_activity_company, parent, attachToParent, _bindingComponent);
  }

  public static EmActivityCompanyBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static EmActivityCompanyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an em_activity_company inflation. The layout id tells the base
    // bind which concrete class to build, and the cast narrows the result to this type.
    return (EmActivityCompanyBinding)bind(_bindingComponent, view, R.layout.em_activity_company);
  }
}
