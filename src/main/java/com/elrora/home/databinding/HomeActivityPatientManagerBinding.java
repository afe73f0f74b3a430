/*
 * Gives typed access to the eight views of the patient manager screen layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Each inflate or bind overload
 * without a component argument fetches the default binding component and forwards to its
 * component-taking twin. That twin hands the layout id to the data binding library, which creates
 * the concrete subclass that fills the final fields through the protected constructor. The fields
 * are set once and never reassigned, so a binding stays tied to one view tree.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.home.R;

public abstract class HomeActivityPatientManagerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clToolbarLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Receives views the subclass has already located and stores them unchanged; the int is the
   * count of observed fields the subclass watches, passed straight to the base class.
   */
  protected HomeActivityPatientManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbarLayout, EditText etTitle, ImageView ivBack,
      LinearLayout llIcon, RecyclerView rvList, SmartRefreshLayout srlRefresh, TextView tvCancel,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarLayout = clToolbarLayout;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.llIcon = llIcon;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static HomeActivityPatientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated view is not added to it, so the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless you're working with Android Data
   * Binding library explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityPatientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityPatientManagerBinding>inflateInternal(inflater, R.layout.home_activity_patient_manager, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPatientManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater)} unless you're working with Android Data Binding library
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityPatientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the new tree gets no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<HomeActivityPatientManagerBinding>inflateInternal(inflater, R.layout.home_activity_patient_manager, null, false, component);
  }

  public static HomeActivityPatientManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} unless you're working with Android Data Binding library explicitly.
   */
  @Deprecated
  public static HomeActivityPatientManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library built a binding for this layout id, so view should be the root
    // of a tree inflated from home_activity_patient_manager.
    return (HomeActivityPatientManagerBinding)bind(component, view, R.layout.home_activity_patient_manager);
  }
}
