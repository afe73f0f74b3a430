/*
 * Turns an inflated layout into its typed binding for the thirteen em_ layouts of this module. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number,
 * the switch picks the binding class, and the root view's tag must equal that layout's expected
 * string or an exception is thrown. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString names the two BR ids. Layouts and BR ids from other modules are left
 * to the mappers returned by collectDependencies.
 */
package com.elrora.examination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.examination.databinding.EmActivityAddFamilyBindingImpl;
import com.elrora.examination.databinding.EmActivityAddPatientBindingImpl;
import com.elrora.examination.databinding.EmActivityCompanyBindingImpl;
import com.elrora.examination.databinding.EmActivityCompanySuccessBindingImpl;
import com.elrora.examination.databinding.EmActivityDetailBindingImpl;
import com.elrora.examination.databinding.EmActivityFamilyOrderBindingImpl;
import com.elrora.examination.databinding.EmActivityFillOrderBindingImpl;
import com.elrora.examination.databinding.EmActivityGroupBuyBindingImpl;
import com.elrora.examination.databinding.EmActivitySelectAvatarBindingImpl;
import com.elrora.examination.databinding.EmActivitySelectPersonBindingImpl;
import com.elrora.examination.databinding.EmActivitySuperiorListBindingImpl;
import com.elrora.examination.databinding.EmFragmentBindingImpl;
import com.elrora.examination.databinding.EmFragmentGroupBuyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not handled here; each number must be unique and match a case in the
   * switch.
   */
  private static final int LAYOUT_EMACTIVITYADDFAMILY = 1;

  private static final int LAYOUT_EMACTIVITYADDPATIENT = 2;

  private static final int LAYOUT_EMACTIVITYCOMPANY = 3;

  private static final int LAYOUT_EMACTIVITYCOMPANYSUCCESS = 4;

  private static final int LAYOUT_EMACTIVITYDETAIL = 5;

  private static final int LAYOUT_EMACTIVITYFAMILYORDER = 6;

  private static final int LAYOUT_EMACTIVITYFILLORDER = 7;

  private static final int LAYOUT_EMACTIVITYGROUPBUY = 8;

  private static final int LAYOUT_EMACTIVITYSELECTAVATAR = 9;

  private static final int LAYOUT_EMACTIVITYSELECTPERSON = 10;

  private static final int LAYOUT_EMACTIVITYSUPERIORLIST = 11;

  private static final int LAYOUT_EMFRAGMENT = 12;

  private static final int LAYOUT_EMFRAGMENTGROUPBUY = 13;

  /**
   * Initial capacity 13 matches the thirteen layouts registered below; a new layout needs an entry
   * here, a constant and a switch case, or getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are R.layout resource ids and values the local numbers above, for example
    // R.layout.em_fragment maps to 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_add_family, LAYOUT_EMACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_add_patient, LAYOUT_EMACTIVITYADDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_company, LAYOUT_EMACTIVITYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_company_success, LAYOUT_EMACTIVITYCOMPANYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_detail, LAYOUT_EMACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_family_order, LAYOUT_EMACTIVITYFAMILYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_fill_order, LAYOUT_EMACTIVITYFILLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_group_buy, LAYOUT_EMACTIVITYGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_select_avatar, LAYOUT_EMACTIVITYSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_select_person, LAYOUT_EMACTIVITYSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_activity_superior_list, LAYOUT_EMACTIVITYSUPERIORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fragment, LAYOUT_EMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_fragment_group_buy, LAYOUT_EMFRAGMENTGROUPBUY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered here yields 0, so the method goes straight to returning null, as
    // for the toolbar layout that belongs to the common module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a layout known here but inflated without its tag
      // fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMACTIVITYADDFAMILY: {
          // Calling equals on the literal works for any tag type; a tag from another layout, such
          // as "layout/em_fragment_0" on an em_activity_add_family view, reaches the
          // IllegalArgumentException below.
          if ("layout/em_activity_add_family_0".equals(tag)) {
            return new EmActivityAddFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_add_family is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYADDPATIENT: {
          if ("layout/em_activity_add_patient_0".equals(tag)) {
            return new EmActivityAddPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_add_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYCOMPANY: {
          if ("layout/em_activity_company_0".equals(tag)) {
            return new EmActivityCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_company is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYCOMPANYSUCCESS: {
          if ("layout/em_activity_company_success_0".equals(tag)) {
            return new EmActivityCompanySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_company_success is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYDETAIL: {
          if ("layout/em_activity_detail_0".equals(tag)) {
            return new EmActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYFAMILYORDER: {
          if ("layout/em_activity_family_order_0".equals(tag)) {
            return new EmActivityFamilyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_family_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYFILLORDER: {
          if ("layout/em_activity_fill_order_0".equals(tag)) {
            return new EmActivityFillOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_fill_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYGROUPBUY: {
          if ("layout/em_activity_group_buy_0".equals(tag)) {
            return new EmActivityGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_group_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYSELECTAVATAR: {
          if ("layout/em_activity_select_avatar_0".equals(tag)) {
            return new EmActivitySelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYSELECTPERSON: {
          if ("layout/em_activity_select_person_0".equals(tag)) {
            return new EmActivitySelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_EMACTIVITYSUPERIORLIST: {
          if ("layout/em_activity_superior_list_0".equals(tag)) {
            return new EmActivitySuperiorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_activity_superior_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRAGMENT: {
          if ("layout/em_fragment_0".equals(tag)) {
            return new EmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMFRAGMENTGROUPBUY: {
          if ("layout/em_fragment_group_buy_0".equals(tag)) {
            return new EmFragmentGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_fragment_group_buy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, but no case builds a binding from
    // several root views, so the result is null whether or not the layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder: "layout/em_fragment_0" gives
    // R.layout.em_fragment; the Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored, so 0 gives "_all", 1 gives "model" and 2
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added; the second covers the common module's layouts, such as
    // the layout_toolbar included by em_activity_add_family.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrora.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Built on the first call to getLayoutId; keys are the exact tag strings getDataBinder compares
   * against and values the resource ids, so both tables must list the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/em_activity_add_family_0", R.layout.em_activity_add_family);
      sKeys.put("layout/em_activity_add_patient_0", R.layout.em_activity_add_patient);
      sKeys.put("layout/em_activity_company_0", R.layout.em_activity_company);
      sKeys.put("layout/em_activity_company_success_0", R.layout.em_activity_company_success);
      sKeys.put("layout/em_activity_detail_0", R.layout.em_activity_detail);
      sKeys.put("layout/em_activity_family_order_0", R.layout.em_activity_family_order);
      sKeys.put("layout/em_activity_fill_order_0", R.layout.em_activity_fill_order);
      sKeys.put("layout/em_activity_group_buy_0", R.layout.em_activity_group_buy);
      sKeys.put("layout/em_activity_select_avatar_0", R.layout.em_activity_select_avatar);
      sKeys.put("layout/em_activity_select_person_0", R.layout.em_activity_select_person);
      sKeys.put("layout/em_activity_superior_list_0", R.layout.em_activity_superior_list);
      sKeys.put("layout/em_fragment_0", R.layout.em_fragment);
      sKeys.put("layout/em_fragment_group_buy_0", R.layout.em_fragment_group_buy);
    }
  }
}
