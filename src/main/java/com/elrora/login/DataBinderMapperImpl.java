/*
 * Resolves the login module's six layouts to their binding classes and converts between layout
 * tags, layout resource ids and BR ids. getDataBinder first turns a resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the one string
 * expected for that layout before it constructs the matching Impl. getLayoutId works the other
 * way, from tag to resource id, and convertBrIdToString names the two BR ids. collectDependencies
 * returns the base-adapter and common-module mappers, so their layouts can be resolved as well.
 */
package com.elrora.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.login.databinding.LoginActivityBindingImpl;
import com.elrora.login.databinding.LoginActivityFinishRegisterBindingImpl;
import com.elrora.login.databinding.LoginActivityForgetPasswordBindingImpl;
import com.elrora.login.databinding.LoginActivityRegisterBindingImpl;
import com.elrora.login.databinding.LoginActivityRichBindingImpl;
import com.elrora.login.databinding.LoginActivitySetUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to binding classes. Unknown layouts give 0 or null, so a dependent
 * mapper can try them instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * test treats 0 as a layout from outside this module.
   */
  private static final int LAYOUT_LOGINACTIVITY = 1;

  private static final int LAYOUT_LOGINACTIVITYFINISHREGISTER = 2;

  private static final int LAYOUT_LOGINACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_LOGINACTIVITYREGISTER = 4;

  private static final int LAYOUT_LOGINACTIVITYRICH = 5;

  private static final int LAYOUT_LOGINACTIVITYSETUSERINFO = 6;

  /**
   * Sized for exactly the six layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.login.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.login.R.layout.login_activity_finish_register, LAYOUT_LOGINACTIVITYFINISHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.login.R.layout.login_activity_forget_password, LAYOUT_LOGINACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.login.R.layout.login_activity_register, LAYOUT_LOGINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.login.R.layout.login_activity_rich, LAYOUT_LOGINACTIVITYRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrora.login.R.layout.login_activity_set_user_info, LAYOUT_LOGINACTIVITYSETUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.login_activity gives 1 and reaches the LAYOUT_LOGINACTIVITY case, while a
    // layout id from another module gives 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are not checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a known layout without a tag is an error, not a null result, so no other
        // mapper is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITY: {
          // Only the "_0" tag is accepted; any other tag on a known layout throws instead of
          // returning null.
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFINISHREGISTER: {
          if ("layout/login_activity_finish_register_0".equals(tag)) {
            return new LoginActivityFinishRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_finish_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPASSWORD: {
          if ("layout/login_activity_forget_password_0".equals(tag)) {
            return new LoginActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTER: {
          if ("layout/login_activity_register_0".equals(tag)) {
            return new LoginActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYRICH: {
          if ("layout/login_activity_rich_0".equals(tag)) {
            return new LoginActivityRichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_rich is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSETUSERINFO: {
          if ("layout/login_activity_set_user_info_0".equals(tag)) {
            return new LoginActivitySetUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_set_user_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A missing tag throws even though the empty switch
      // below handles none of the six layouts, so every other call ends in null.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/login_activity_0" yields R.layout.login_activity. An unknown tag yields
    // null from the map, which becomes 0 instead of being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependencies are created anew on each call; the capacity matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrora.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the map is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, and each maps back to its
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/login_activity_0", com.elrora.login.R.layout.login_activity);
      sKeys.put("layout/login_activity_finish_register_0", com.elrora.login.R.layout.login_activity_finish_register);
      sKeys.put("layout/login_activity_forget_password_0", com.elrora.login.R.layout.login_activity_forget_password);
      sKeys.put("layout/login_activity_register_0", com.elrora.login.R.layout.login_activity_register);
      sKeys.put("layout/login_activity_rich_0", com.elrora.login.R.layout.login_activity_rich);
      sKeys.put("layout/login_activity_set_user_info_0", com.elrora.login.R.layout.login_activity_set_user_info);
    }
  }
}
