/*
 * Holds typed references to the views of home_activity_appoint_check_submit. These include two
 * EditTexts, a RecyclerView, two LinearLayouts, twelve TextViews and the included toolbar's
 * binding, ilToolbar. Each static factory ends in ViewDataBinding with this layout's id. The
 * inflate overloads create a fresh tree, the bind overloads wrap one that already exists, and
 * those without a component argument supply DataBindingUtil's default. The protected constructor
 * only assigns the eighteen references it receives, so a subclass has to locate every view.
 */
package com.elrora.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrora.common.databinding.LayoutToolbarBinding;
import com.elrora.home.R;

/**
 * Abstract holder of fields and factories; a concrete subclass finds the views and keeps the
 * included toolbar's bindings current.
 */
public abstract class HomeActivityAppointCheckSubmitBinding extends ViewDataBinding {

  /**
   * Editable input whose text lives only in the widget; this class holds no variable that mirrors
   * it.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etRemark;

  /**
   * Nested binding for the included toolbar layout; its views are reached through its own fields,
   * not found in this layout directly.
   */
  @NonNull
  public final LayoutToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llPatient;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvCardDetailNormal;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvCheckTo;

  @NonNull
  public final TextView tvHospitalDepart;

  @NonNull
  public final TextView tvHospitalDoc;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters arrive in alphabetical field order, which differs from the order of views in the
   * layout. A subclass must pass each cast to the right parameter, because two TextViews swapped
   * here would compile and silently bind the wrong views.
   */
  protected HomeActivityAppointCheckSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etRemark, LayoutToolbarBinding ilToolbar, LinearLayout llCard,
      LinearLayout llPatient, RecyclerView rvList, TextView tvCard, TextView tvCardDetail, TextView
      tvCardDetailNormal, TextView tvCardInfo, TextView tvCheckNumber, TextView tvCheckTo, TextView
      tvHospitalDepart, TextView tvHospitalDoc, TextView tvHospitalName, TextView tvItems, TextView
      tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etRemark = etRemark;
    this.ilToolbar = ilToolbar;
    this.llCard = llCard;
    this.llPatient = llPatient;
    this.rvList = rvList;
    this.tvCard = tvCard;
    this.tvCardDetail = tvCardDetail;
    this.tvCardDetailNormal = tvCardDetailNormal;
    this.tvCardInfo = tvCardInfo;
    this.tvCheckNumber = tvCheckNumber;
    this.tvCheckTo = tvCheckTo;
    this.tvHospitalDepart = tvHospitalDepart;
    this.tvHospitalDoc = tvHospitalDoc;
    this.tvHospitalName = tvHospitalName;
    this.tvItems = tvItems;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static HomeActivityAppointCheckSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless you're working with Android Data
   * Binding library explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityAppointCheckSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attach choices and a null root are passed on to layout inflation.
    return ViewDataBinding.<HomeActivityAppointCheckSubmitBinding>inflateInternal(inflater, R.layout.home_activity_appoint_check_submit, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAppointCheckSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #inflate(LayoutInflater)} unless you're working with Android Data Binding library
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static HomeActivityAppointCheckSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout parameters from a parent
    // until the caller adds it.
    return ViewDataBinding.<HomeActivityAppointCheckSubmitBinding>inflateInternal(inflater, R.layout.home_activity_appoint_check_submit, null, false, component);
  }

  public static HomeActivityAppointCheckSubmitBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, such as an activity's content view, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider using
   * {@link #bind(View)} unless you're working with Android Data Binding library explicitly.
   */
  @Deprecated
  public static HomeActivityAppointCheckSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for that view using this layout's id to pick the type.
    return (HomeActivityAppointCheckSubmitBinding)bind(component, view, R.layout.home_activity_appoint_check_submit);
  }
}
