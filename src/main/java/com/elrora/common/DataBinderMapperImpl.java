/*
 * Turns the common module's layout ids into binding objects in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a local number from 1 to 6, and getDataBinder
 * switches on that number, checks the root view's tag and builds the matching Impl class.
 * getLayoutId goes the other way, from a tag string to the R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Both holder classes fill their
 * maps in static blocks on first use. collectDependencies hands the base adapters mapper to the
 * merging mapper.
 */
package com.elrora.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.common.databinding.ActivityBaseTabBindingImpl;
import com.elrora.common.databinding.ActivityPaymentBindingImpl;
import com.elrora.common.databinding.ActivityPaymentSuccessBindingImpl;
import com.elrora.common.databinding.CommonRvFragmentBindingImpl;
import com.elrora.common.databinding.HomeItemDoctorBindingImpl;
import com.elrora.common.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common module's layouts to binding classes. Unknown layouts give 0 or null, so another
 * mapper can try them instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 marks a
   * layout of another module.
   */
  private static final int LAYOUT_ACTIVITYBASETAB = 1;

  private static final int LAYOUT_ACTIVITYPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 3;

  private static final int LAYOUT_COMMONRVFRAGMENT = 4;

  private static final int LAYOUT_HOMEITEMDOCTOR = 5;

  private static final int LAYOUT_LAYOUTTOOLBAR = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Six entries, one per layout of this module, matching the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.common.R.layout.activity_base_tab, LAYOUT_ACTIVITYBASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.common.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.common.R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.common.R.layout.common_rv_fragment, LAYOUT_COMMONRVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.common.R.layout.home_item_doctor, LAYOUT_HOMEITEMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.common.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_payment gives 2, while a layout of another module gives 0 and
    // falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASETAB: {
          // The tag must equal this exact string; any other tag for this layout throws below.
          if ("layout/activity_base_tab_0".equals(tag)) {
            return new ActivityBaseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new ActivityPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRVFRAGMENT: {
          if ("layout/common_rv_fragment_0".equals(tag)) {
            return new CommonRvFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_rv_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDOCTOR: {
          if ("layout/home_item_doctor_0".equals(tag)) {
            return new HomeItemDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The array form has no case in its switch, so a null or empty array and a known layout with a
   * tagged first view both give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_toolbar_0" gives R.layout.layout_toolbar; a missing key gives
    // null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One dependency, so the list is sized 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first access to sKeys, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The keys match the tags checked in getDataBinder, so a tag read there maps back to the
      // same layout.
      sKeys.put("layout/activity_base_tab_0", com.elrora.common.R.layout.activity_base_tab);
      sKeys.put("layout/activity_payment_0", com.elrora.common.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_success_0", com.elrora.common.R.layout.activity_payment_success);
      sKeys.put("layout/common_rv_fragment_0", com.elrora.common.R.layout.common_rv_fragment);
      sKeys.put("layout/home_item_doctor_0", com.elrora.common.R.layout.home_item_doctor);
      sKeys.put("layout/layout_toolbar_0", com.elrora.common.R.layout.layout_toolbar);
    }
  }
}
