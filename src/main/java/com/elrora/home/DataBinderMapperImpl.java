/*
 * Turns a layout resource id and a root view into a typed binding object for the fifteen layouts
 * registered here, and lists the other mappers to consult. A resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 15. That number selects a switch
 * case, which checks the root view's tag and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup. The lookup
 * tables are filled in static initializers and are only read after that.
 */
package com.elrora.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.home.databinding.HomeActivityAppointCheckBindingImpl;
import com.elrora.home.databinding.HomeActivityAppointCheckSubmitBindingImpl;
import com.elrora.home.databinding.HomeActivityArticleBindingImpl;
import com.elrora.home.databinding.HomeActivityArticleListBindingImpl;
import com.elrora.home.databinding.HomeActivityFamilyDoctorDetailBindingImpl;
import com.elrora.home.databinding.HomeActivityHealthCheckBindingImpl;
import com.elrora.home.databinding.HomeActivityHealthDoctorTalkBindingImpl;
import com.elrora.home.databinding.HomeActivityHospitalCheckSelectBindingImpl;
import com.elrora.home.databinding.HomeActivityHospitalCheckSelectHosBindingImpl;
import com.elrora.home.databinding.HomeActivityPatientManagerBindingImpl;
import com.elrora.home.databinding.HomeActivitySelectAddressBindingImpl;
import com.elrora.home.databinding.HomeClinicFragmentBindingImpl;
import com.elrora.home.databinding.HomeFragmentBindingImpl;
import com.elrora.home.databinding.HomeHandleFragmentBindingImpl;
import com.elrora.home.databinding.HomeLayoutDoctorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "layout not handled by this mapper".
   */
  private static final int LAYOUT_HOMEACTIVITYAPPOINTCHECK = 1;

  private static final int LAYOUT_HOMEACTIVITYAPPOINTCHECKSUBMIT = 2;

  private static final int LAYOUT_HOMEACTIVITYARTICLE = 3;

  private static final int LAYOUT_HOMEACTIVITYARTICLELIST = 4;

  private static final int LAYOUT_HOMEACTIVITYFAMILYDOCTORDETAIL = 5;

  private static final int LAYOUT_HOMEACTIVITYHEALTHCHECK = 6;

  private static final int LAYOUT_HOMEACTIVITYHEALTHDOCTORTALK = 7;

  private static final int LAYOUT_HOMEACTIVITYHOSPITALCHECKSELECT = 8;

  private static final int LAYOUT_HOMEACTIVITYHOSPITALCHECKSELECTHOS = 9;

  private static final int LAYOUT_HOMEACTIVITYPATIENTMANAGER = 10;

  private static final int LAYOUT_HOMEACTIVITYSELECTADDRESS = 11;

  private static final int LAYOUT_HOMECLINICFRAGMENT = 12;

  private static final int LAYOUT_HOMEFRAGMENT = 13;

  private static final int LAYOUT_HOMEHANDLEFRAGMENT = 14;

  private static final int LAYOUT_HOMELAYOUTDOCTOR = 15;

  /**
   * Keyed by R.layout resource id; the initial capacity of 15 equals the number of entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id maps to its own local number, and every local number must have a matching
    // case in getDataBinder, otherwise the lookup succeeds but no binding is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_appoint_check, LAYOUT_HOMEACTIVITYAPPOINTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_appoint_check_submit, LAYOUT_HOMEACTIVITYAPPOINTCHECKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_article, LAYOUT_HOMEACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_article_list, LAYOUT_HOMEACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_family_doctor_detail, LAYOUT_HOMEACTIVITYFAMILYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_health_check, LAYOUT_HOMEACTIVITYHEALTHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_health_doctor_talk, LAYOUT_HOMEACTIVITYHEALTHDOCTORTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_hospital_check_select, LAYOUT_HOMEACTIVITYHOSPITALCHECKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_hospital_check_select_hos, LAYOUT_HOMEACTIVITYHOSPITALCHECKSELECTHOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_patient_manager, LAYOUT_HOMEACTIVITYPATIENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_select_address, LAYOUT_HOMEACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_clinic_fragment, LAYOUT_HOMECLINICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_handle_fragment, LAYOUT_HOMEHANDLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_doctor, LAYOUT_HOMELAYOUTDOCTOR);
  }

  /**
   * Builds the binding for a layout with a single root view: the resource id chooses the case, and
   * the root view's tag must name that same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 here, fails the > 0 test and falls through to return
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a registered layout a missing tag is an error, not a null result, so the view has to
        // carry its layout tag before this call.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYAPPOINTCHECK: {
          // Each case compares the tag exactly against the layout path plus the suffix _0; any
          // other tag, even one naming a different registered layout, throws
          // IllegalArgumentException with the received tag in its message.
          if ("layout/home_activity_appoint_check_0".equals(tag)) {
            return new HomeActivityAppointCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_appoint_check is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAPPOINTCHECKSUBMIT: {
          if ("layout/home_activity_appoint_check_submit_0".equals(tag)) {
            return new HomeActivityAppointCheckSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_appoint_check_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYARTICLE: {
          if ("layout/home_activity_article_0".equals(tag)) {
            return new HomeActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYARTICLELIST: {
          if ("layout/home_activity_article_list_0".equals(tag)) {
            return new HomeActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFAMILYDOCTORDETAIL: {
          if ("layout/home_activity_family_doctor_detail_0".equals(tag)) {
            return new HomeActivityFamilyDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_family_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHEALTHCHECK: {
          if ("layout/home_activity_health_check_0".equals(tag)) {
            return new HomeActivityHealthCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_health_check is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHEALTHDOCTORTALK: {
          if ("layout/home_activity_health_doctor_talk_0".equals(tag)) {
            return new HomeActivityHealthDoctorTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_health_doctor_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOSPITALCHECKSELECT: {
          if ("layout/home_activity_hospital_check_select_0".equals(tag)) {
            return new HomeActivityHospitalCheckSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_hospital_check_select is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOSPITALCHECKSELECTHOS: {
          if ("layout/home_activity_hospital_check_select_hos_0".equals(tag)) {
            return new HomeActivityHospitalCheckSelectHosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_hospital_check_select_hos is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPATIENTMANAGER: {
          if ("layout/home_activity_patient_manager_0".equals(tag)) {
            return new HomeActivityPatientManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_patient_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSELECTADDRESS: {
          if ("layout/home_activity_select_address_0".equals(tag)) {
            return new HomeActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECLINICFRAGMENT: {
          if ("layout/home_clinic_fragment_0".equals(tag)) {
            return new HomeClinicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_clinic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          // Example: a view from home_fragment tagged "layout/home_fragment_0" gets a
          // HomeFragmentBindingImpl, while the same view tagged "layout/home_fragment_1" throws.
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHANDLEFRAGMENT: {
          if ("layout/home_handle_fragment_0".equals(tag)) {
            return new HomeHandleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_handle_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTDOCTOR: {
          if ("layout/home_layout_doctor_0".equals(tag)) {
            return new HomeLayoutDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_doctor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // number from 1 to 15 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant that takes a layout's root views as an array instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; as in the single-view method, a missing tag on a
      // registered layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag string such as "layout/home_fragment_0" to its R.layout id, with 0 meaning "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so a caller cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException. Example: "layout/home_fragment_0" gives R.layout.home_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; an id that was never put into InnerBrLookup makes SparseArray.get return
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers for layouts outside this module; each call builds a new list
   * holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 fits the two mappers added: the library's base-adapter mapper and the one in
    // com.elrora.common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrora.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the id-to-name table is built through class initialization the first
   * time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Its keys are the same
   * strings the getDataBinder cases compare against, so adding a layout means updating this table,
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys are tag strings and values are the matching R.layout ids; getLayoutId returns 0 for
      // any tag that is not put here.
      sKeys.put("layout/home_activity_appoint_check_0", com.elrora.home.R.layout.home_activity_appoint_check);
      sKeys.put("layout/home_activity_appoint_check_submit_0", com.elrora.home.R.layout.home_activity_appoint_check_submit);
      sKeys.put("layout/home_activity_article_0", com.elrora.home.R.layout.home_activity_article);
      sKeys.put("layout/home_activity_article_list_0", com.elrora.home.R.layout.home_activity_article_list);
      sKeys.put("layout/home_activity_family_doctor_detail_0", com.elrora.home.R.layout.home_activity_family_doctor_detail);
      sKeys.put("layout/home_activity_health_check_0", com.elrora.home.R.layout.home_activity_health_check);
      sKeys.put("layout/home_activity_health_doctor_talk_0", com.elrora.home.R.layout.home_activity_health_doctor_talk);
      sKeys.put("layout/home_activity_hospital_check_select_0", com.elrora.home.R.layout.home_activity_hospital_check_select);
      sKeys.put("layout/home_activity_hospital_check_select_hos_0", com.elrora.home.R.layout.home_activity_hospital_check_select_hos);
      sKeys.put("layout/home_activity_patient_manager_0", com.elrora.home.R.layout.home_activity_patient_manager);
      sKeys.put("layout/home_activity_select_address_0", com.elrora.home.R.layout.home_activity_select_address);
      sKeys.put("layout/home_clinic_fragment_0", com.elrora.home.R.layout.home_clinic_fragment);
      sKeys.put("layout/home_fragment_0", com.elrora.home.R.layout.home_fragment);
      sKeys.put("layout/home_handle_fragment_0", com.elrora.home.R.layout.home_handle_fragment);
      sKeys.put("layout/home_layout_doctor_0", com.elrora.home.R.layout.home_layout_doctor);
    }
  }
}
