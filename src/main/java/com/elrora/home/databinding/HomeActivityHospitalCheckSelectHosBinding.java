/*
 * Declares typed references for a layout with a search field, an included toolbar, three
 * RecyclerViews, a selected-items area and extra text and image views, plus the static factories
 * that produce them. Every field is final and set once by the protected constructor, which a
 * concrete subclass calls with views it found in the inflated tree. The inflate overloads build a
 * new tree from one fixed layout, while the bind overloads wrap a tree inflated elsewhere. The
 * overloads without a component parameter supply DataBindingUtil's default component and delegate
 * to the deprecated forms.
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

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.R;

public abstract class HomeActivityHospitalCheckSelectHosBinding extends ViewDataBinding {
  /**
   * Typed only as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyLine;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView etSearchClone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteDepart;

  @NonNull
  public final ImageView ivDeleteDoc;

  @NonNull
  public final LinearLayout llCheckItemLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final ConstraintLayout serchLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvCheckTo;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospitalDoc;

  @NonNull
  public final TextView tvItemClear;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvSearch;

  /**
   * A nested binding for the included toolbar rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  /**
   * Parameters run in name order, not field order, and subclasses pass them by position; with nine
   * TextViews and three ImageViews, a swapped argument compiles but wires the wrong view.
   */
  protected HomeActivityHospitalCheckSelectHosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLine, EditText etSearch, TextView etSearchClone,
      LayoutToolbarBinding ilToolbar, ImageView ivClose, ImageView ivDeleteDepart,
      ImageView ivDeleteDoc, LinearLayout llCheckItemLine, RecyclerView rvList,
      RecyclerView rvList1, RecyclerView rvList2, ConstraintLayout serchLine, TextView tvCancel,
      TextView tvCheckNumber, TextView tvCheckTo, TextView tvDepartment, TextView tvHospitalDoc,
      TextView tvItemClear, TextView tvItemNumber, TextView tvSearch) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLine = emptyLine;
    this.etSearch = etSearch;
    this.etSearchClone = etSearchClone;
    this.ilToolbar = ilToolbar;
    this.ivClose = ivClose;
    this.ivDeleteDepart = ivDeleteDepart;
    this.ivDeleteDoc = ivDeleteDoc;
    this.llCheckItemLine = llCheckItemLine;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.serchLine = serchLine;
    this.tvCancel = tvCancel;
    this.tvCheckNumber = tvCheckNumber;
    this.tvCheckTo = tvCheckTo;
    this.tvDepartment = tvDepartment;
    this.tvHospitalDoc = tvHospitalDoc;
    this.tvItemClear = tvItemClear;
    this.tvItemNumber = tvItemNumber;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static HomeActivityHospitalCheckSelectHosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so LayoutInflater leaves the root's XML layout
    // parameters unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHospitalCheckSelectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends here or in the four-argument form, and both name the same fixed
    // layout.
    return ViewDataBinding.<HomeActivityHospitalCheckSelectHosBinding>inflateInternal(inflater, R.layout.home_activity_hospital_check_select_hos, null, false, component);
  }

  @NonNull
  public static HomeActivityHospitalCheckSelectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout parameters; attachToRoot true also adds the new root to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHospitalCheckSelectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityHospitalCheckSelectHosBinding>inflateInternal(inflater, R.layout.home_activity_hospital_check_select_hos, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHospitalCheckSelectHosBinding bind(@NonNull View view) {
    // Binds views that are already inflated rather than creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHospitalCheckSelectHosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built for the view; the result is cast to this type.
    return (HomeActivityHospitalCheckSelectHosBinding)bind(component, view, R.layout.home_activity_hospital_check_select_hos);
  }
}
