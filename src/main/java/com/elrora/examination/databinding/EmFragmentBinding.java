/*
 * Gives typed references to the views of the em_fragment layout, along with the static entry
 * points that produce them. Callers either inflate the layout with one of the inflate overloads or
 * attach to an already inflated root with bind. Each route ends in ViewDataBinding, which builds
 * the concrete subclass; that subclass locates every view and passes it to the protected
 * constructor. The fields are final and set only there, so each keeps pointing at the same view
 * for the life of the binding.
 */
package com.elrora.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrora.common.widget.LabelsView;
import com.elrora.examination.EmRecommendLayout;
import com.elrora.examination.R;
import com.youth.banner.Banner;

/**
 * EmFragmentBindingImpl is the concrete subclass that finds the views and calls this constructor
 * with them.
 */
public abstract class EmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmRecommendLayout emRecommend;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivMenu3;

  @NonNull
  public final ImageView ivMenu4;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final LabelsView labelLevel;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvExamination;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * The view parameters arrive in a fixed order that the subclass must match one for one.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected EmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmRecommendLayout emRecommend, TextView empty, ImageView ivMenu2, ImageView ivMenu3,
      ImageView ivMenu4, LabelsView label, LabelsView labelLevel, RelativeLayout rlHeader,
      RecyclerView rvData, RecyclerView rvExamination, SmartRefreshLayout srfLayout, Banner topBanner,
      TextView tvHeader, TextView tvLevelTitle, TextView tvLocation, ConstraintLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emRecommend = emRecommend;
    this.empty = empty;
    this.ivMenu2 = ivMenu2;
    this.ivMenu3 = ivMenu3;
    this.ivMenu4 = ivMenu4;
    this.label = label;
    this.labelLevel = labelLevel;
    this.rlHeader = rlHeader;
    this.rvData = rvData;
    this.rvExamination = rvExamination;
    this.srfLayout = srfLayout;
    this.topBanner = topBanner;
    this.tvHeader = tvHeader;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLocation = tvLocation;
    this.viewItem = viewItem;
  }

  @NonNull
  public static EmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to work out layout parameters for the inflated
    // root view. With true, the inflated view is also added to root.
    return ViewDataBinding.<EmFragmentBinding>inflateInternal(inflater, R.layout.em_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container. This suits
    // callers that add the view somewhere later.
    return ViewDataBinding.<EmFragmentBinding>inflateInternal(inflater, R.layout.em_fragment, null, false, component);
  }

  public static EmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated em_fragment layout, since the cast relies on the
    // lookup producing a binding for that layout.
    return (EmFragmentBinding)bind(component, view, R.layout.em_fragment);
  }
}
