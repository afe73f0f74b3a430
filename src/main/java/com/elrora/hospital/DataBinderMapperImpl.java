/*
 * Maps this module's six layouts to their binding classes and back. getDataBinder turns an
 * R.layout id into a local code 1–6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching
 * *BindingImpl. getLayoutId goes the other way, from tag to R.layout id, and convertBrIdToString
 * turns a BR id into its name. collectDependencies returns two more mappers, the base adapters one
 * and the common module's, for the data binding runtime to consult as well.
 */
package com.elrora.hospital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.hospital.databinding.HospitalActivityDetailBindingImpl;
import com.elrora.hospital.databinding.HospitalActivityListBindingImpl;
import com.elrora.hospital.databinding.HospitalActivitySuggestDoctorBindingImpl;
import com.elrora.hospital.databinding.HospitalActivitySuggestDoctorDetailBindingImpl;
import com.elrora.hospital.databinding.HospitalFragmentBindingImpl;
import com.elrora.hospital.databinding.HospitalItemSuggestDoctorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOSPITALACTIVITYDETAIL = 1;

  private static final int LAYOUT_HOSPITALACTIVITYLIST = 2;

  private static final int LAYOUT_HOSPITALACTIVITYSUGGESTDOCTOR = 3;

  private static final int LAYOUT_HOSPITALACTIVITYSUGGESTDOCTORDETAIL = 4;

  private static final int LAYOUT_HOSPITALFRAGMENT = 5;

  private static final int LAYOUT_HOSPITALITEMSUGGESTDOCTOR = 6;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these six layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.hospital.R.layout.hospital_activity_detail, LAYOUT_HOSPITALACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.hospital.R.layout.hospital_activity_list, LAYOUT_HOSPITALACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.hospital.R.layout.hospital_activity_suggest_doctor, LAYOUT_HOSPITALACTIVITYSUGGESTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.hospital.R.layout.hospital_activity_suggest_doctor_detail, LAYOUT_HOSPITALACTIVITYSUGGESTDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.hospital.R.layout.hospital_fragment, LAYOUT_HOSPITALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.hospital.R.layout.hospital_item_suggest_doctor, LAYOUT_HOSPITALITEMSUGGESTDOCTOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, which skips straight to the null return, for example a
    // layout owned by another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is rejected with a RuntimeException rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOSPITALACTIVITYDETAIL: {
          // Only the exact tag string for this layout is accepted; a view tagged for a different
          // layout throws IllegalArgumentException instead of being bound with the wrong class.
          if ("layout/hospital_activity_detail_0".equals(tag)) {
            return new HospitalActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYLIST: {
          if ("layout/hospital_activity_list_0".equals(tag)) {
            return new HospitalActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYSUGGESTDOCTOR: {
          if ("layout/hospital_activity_suggest_doctor_0".equals(tag)) {
            return new HospitalActivitySuggestDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_suggest_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYSUGGESTDOCTORDETAIL: {
          if ("layout/hospital_activity_suggest_doctor_detail_0".equals(tag)) {
            return new HospitalActivitySuggestDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_suggest_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALFRAGMENT: {
          if ("layout/hospital_fragment_0".equals(tag)) {
            return new HospitalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALITEMSUGGESTDOCTOR: {
          if ("layout/hospital_item_suggest_doctor_0".equals(tag)) {
            return new HospitalItemSuggestDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_item_suggest_doctor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since every code 1–6 in it has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only views[0] is asked for a
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for an array of views even a known layout with a tagged first view
      // ends in null; only the missing-tag case throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which is turned into 0 instead of being unboxed,
    // avoiding a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with no default gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrora.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is built only when convertBrIdToString first touches it, through
   * the JVM's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag-to-layout table; each key is the same string getDataBinder checks for that layout, so the
   * two directions stay consistent.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/hospital_activity_detail_0", com.elrora.hospital.R.layout.hospital_activity_detail);
      sKeys.put("layout/hospital_activity_list_0", com.elrora.hospital.R.layout.hospital_activity_list);
      sKeys.put("layout/hospital_activity_suggest_doctor_0", com.elrora.hospital.R.layout.hospital_activity_suggest_doctor);
      sKeys.put("layout/hospital_activity_suggest_doctor_detail_0", com.elrora.hospital.R.layout.hospital_activity_suggest_doctor_detail);
      sKeys.put("layout/hospital_fragment_0", com.elrora.hospital.R.layout.hospital_fragment);
      sKeys.put("layout/hospital_item_suggest_doctor_0", com.elrora.hospital.R.layout.hospital_item_suggest_doctor);
    }
  }
}
