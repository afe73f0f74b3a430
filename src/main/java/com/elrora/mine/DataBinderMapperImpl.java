/*
 * Maps this module's layout resource ids and view tags to their binding classes. getDataBinder
 * turns an R.layout id into a dense local index through INTERNAL_LAYOUT_ID_LOOKUP, reads the root
 * view's tag, and builds the matching binding only when the tag equals that layout's expected
 * string. getLayoutId runs the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies supplies the
 * mappers of the base adapters library and the com.elrora.common module alongside this one. Every
 * table is static, filled once in a static initializer and only read afterwards.
 */
package com.elrora.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrora.mine.databinding.MineActivityAccountSafeBindingImpl;
import com.elrora.mine.databinding.MineActivityBalanceBindingImpl;
import com.elrora.mine.databinding.MineActivityBindBankCardBindingImpl;
import com.elrora.mine.databinding.MineActivityCollectionBindingImpl;
import com.elrora.mine.databinding.MineActivityEmailChangeBindingImpl;
import com.elrora.mine.databinding.MineActivityHelpCenterBindingImpl;
import com.elrora.mine.databinding.MineActivityHelpCenterDetailBindingImpl;
import com.elrora.mine.databinding.MineActivityHelpCenterListBindingImpl;
import com.elrora.mine.databinding.MineActivityNickNameChangeBindingImpl;
import com.elrora.mine.databinding.MineActivityOrderDetailBindingImpl;
import com.elrora.mine.databinding.MineActivityOrderHosDetailBindingImpl;
import com.elrora.mine.databinding.MineActivityPasswordChangeBindingImpl;
import com.elrora.mine.databinding.MineActivityPhoneChangeBindingImpl;
import com.elrora.mine.databinding.MineActivityPointBindingImpl;
import com.elrora.mine.databinding.MineActivityRechargeBindingImpl;
import com.elrora.mine.databinding.MineActivityReturnAddBindingImpl;
import com.elrora.mine.databinding.MineActivityReturnDetail1BindingImpl;
import com.elrora.mine.databinding.MineActivityReturnDetailBindingImpl;
import com.elrora.mine.databinding.MineActivityReturnListBindingImpl;
import com.elrora.mine.databinding.MineActivitySelctPersonBindingImpl;
import com.elrora.mine.databinding.MineActivitySettingBindingImpl;
import com.elrora.mine.databinding.MineActivityUserIdChangeBindingImpl;
import com.elrora.mine.databinding.MineActivityUserInfoBindingImpl;
import com.elrora.mine.databinding.MineActivityVerifiedBindingImpl;
import com.elrora.mine.databinding.MineActivityVerifiedResultBindingImpl;
import com.elrora.mine.databinding.MineActivityVerifiedSuccessBindingImpl;
import com.elrora.mine.databinding.MineActivityWithdrawBindingImpl;
import com.elrora.mine.databinding.MineClinicFragmentBindingImpl;
import com.elrora.mine.databinding.MineFeedbackBindingImpl;
import com.elrora.mine.databinding.MineFragmentBindingImpl;
import com.elrora.mine.databinding.MineLayoutDoctorBindingImpl;
import com.elrora.mine.databinding.MineLayoutFamilyMemberBindingImpl;
import com.elrora.mine.databinding.MineLayoutOrderBindingImpl;
import com.elrora.mine.databinding.MinePointShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and share the static tables
 * below; each method answers only for the 34 layouts listed here and returns null or 0 for
 * anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 34 with no gaps and no zero, because SparseIntArray.get yields 0
   * for an absent key; getDataBinder reads 0 as "not one of these layouts", so no layout may be
   * given index 0.
   */
  private static final int LAYOUT_MINEACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_MINEACTIVITYBALANCE = 2;

  private static final int LAYOUT_MINEACTIVITYBINDBANKCARD = 3;

  private static final int LAYOUT_MINEACTIVITYCOLLECTION = 4;

  private static final int LAYOUT_MINEACTIVITYEMAILCHANGE = 5;

  private static final int LAYOUT_MINEACTIVITYHELPCENTER = 6;

  private static final int LAYOUT_MINEACTIVITYHELPCENTERDETAIL = 7;

  private static final int LAYOUT_MINEACTIVITYHELPCENTERLIST = 8;

  private static final int LAYOUT_MINEACTIVITYNICKNAMECHANGE = 9;

  private static final int LAYOUT_MINEACTIVITYORDERDETAIL = 10;

  private static final int LAYOUT_MINEACTIVITYORDERHOSDETAIL = 11;

  private static final int LAYOUT_MINEACTIVITYPASSWORDCHANGE = 12;

  private static final int LAYOUT_MINEACTIVITYPHONECHANGE = 13;

  private static final int LAYOUT_MINEACTIVITYPOINT = 14;

  private static final int LAYOUT_MINEACTIVITYRECHARGE = 15;

  private static final int LAYOUT_MINEACTIVITYRETURNADD = 16;

  private static final int LAYOUT_MINEACTIVITYRETURNDETAIL = 17;

  private static final int LAYOUT_MINEACTIVITYRETURNDETAIL1 = 18;

  private static final int LAYOUT_MINEACTIVITYRETURNLIST = 19;

  private static final int LAYOUT_MINEACTIVITYSELCTPERSON = 20;

  private static final int LAYOUT_MINEACTIVITYSETTING = 21;

  private static final int LAYOUT_MINEACTIVITYUSERIDCHANGE = 22;

  private static final int LAYOUT_MINEACTIVITYUSERINFO = 23;

  private static final int LAYOUT_MINEACTIVITYVERIFIED = 24;

  private static final int LAYOUT_MINEACTIVITYVERIFIEDRESULT = 25;

  private static final int LAYOUT_MINEACTIVITYVERIFIEDSUCCESS = 26;

  private static final int LAYOUT_MINEACTIVITYWITHDRAW = 27;

  private static final int LAYOUT_MINECLINICFRAGMENT = 28;

  private static final int LAYOUT_MINEFEEDBACK = 29;

  private static final int LAYOUT_MINEFRAGMENT = 30;

  private static final int LAYOUT_MINELAYOUTDOCTOR = 31;

  private static final int LAYOUT_MINELAYOUTFAMILYMEMBER = 32;

  private static final int LAYOUT_MINELAYOUTORDER = 33;

  private static final int LAYOUT_MINEPOINTSHOP = 34;

  /**
   * Keys are R.layout resource ids and values are the local indexes above; the initial capacity of
   * 34 equals the number of put calls in the static block, so the array does not need to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Adding a layout takes four matching edits: a new index constant, a put here, a case in the
    // single-view getDataBinder switch, and a tag entry in InnerLayoutIdLookup; if one is left
    // out, lookups for that layout return null or 0 instead of a binding. SparseIntArray keeps its
    // keys sorted, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_safe, LAYOUT_MINEACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_balance, LAYOUT_MINEACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bind_bank_card, LAYOUT_MINEACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collection, LAYOUT_MINEACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_email_change, LAYOUT_MINEACTIVITYEMAILCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_help_center, LAYOUT_MINEACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_help_center_detail, LAYOUT_MINEACTIVITYHELPCENTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_help_center_list, LAYOUT_MINEACTIVITYHELPCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_nick_name_change, LAYOUT_MINEACTIVITYNICKNAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_order_detail, LAYOUT_MINEACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_order_hos_detail, LAYOUT_MINEACTIVITYORDERHOSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_password_change, LAYOUT_MINEACTIVITYPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone_change, LAYOUT_MINEACTIVITYPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_point, LAYOUT_MINEACTIVITYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recharge, LAYOUT_MINEACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_return_add, LAYOUT_MINEACTIVITYRETURNADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_return_detail, LAYOUT_MINEACTIVITYRETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_return_detail1, LAYOUT_MINEACTIVITYRETURNDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_return_list, LAYOUT_MINEACTIVITYRETURNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_selct_person, LAYOUT_MINEACTIVITYSELCTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_id_change, LAYOUT_MINEACTIVITYUSERIDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info, LAYOUT_MINEACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_verified, LAYOUT_MINEACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_verified_result, LAYOUT_MINEACTIVITYVERIFIEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_verified_success, LAYOUT_MINEACTIVITYVERIFIEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_withdraw, LAYOUT_MINEACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_clinic_fragment, LAYOUT_MINECLINICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_feedback, LAYOUT_MINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_doctor, LAYOUT_MINELAYOUTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_family_member, LAYOUT_MINELAYOUTFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_order, LAYOUT_MINELAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_point_shop, LAYOUT_MINEPOINTSHOP);
  }

  /**
   * Resolves a binding in three steps: resource id to local index, index to expected tag, and tag
   * check to constructor. For example, R.layout.mine_activity_balance maps to index 2; if the
   * view's tag is "layout/mine_activity_balance_0", the method returns a new
   * MineActivityBalanceBindingImpl, and for any other non-null tag it throws
   * IllegalArgumentException. An id that is not in the table skips every check and returns null,
   * even when the view has no tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, so the positive test on the next line also filters out every
    // layout id from other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts; a recognised layout
      // whose root view carries no tag is an error here rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a string literal by calling equals on the literal. A tag
      // that is not a String, or that names a different layout, fails the test and ends in an
      // IllegalArgumentException carrying the received tag, so a view inflated from one layout
      // cannot be bound with another layout's binding class.
      switch(localizedLayoutId) {
        // Index 1, for the account_safe layout; every case below follows the same pattern: one
        // accepted tag, one binding class, otherwise an exception.
        case  LAYOUT_MINEACTIVITYACCOUNTSAFE: {
          if("layout/mine_activity_account_safe_0".equals(tag)) {
            return new MineActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBALANCE: {
          if("layout/mine_activity_balance_0".equals(tag)) {
            return new MineActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBINDBANKCARD: {
          if("layout/mine_activity_bind_bank_card_0".equals(tag)) {
            return new MineActivityBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOLLECTION: {
          if("layout/mine_activity_collection_0".equals(tag)) {
            return new MineActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEMAILCHANGE: {
          if("layout/mine_activity_email_change_0".equals(tag)) {
            return new MineActivityEmailChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_email_change is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYHELPCENTER: {
          if("layout/mine_activity_help_center_0".equals(tag)) {
            return new MineActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYHELPCENTERDETAIL: {
          if("layout/mine_activity_help_center_detail_0".equals(tag)) {
            return new MineActivityHelpCenterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_help_center_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYHELPCENTERLIST: {
          if("layout/mine_activity_help_center_list_0".equals(tag)) {
            return new MineActivityHelpCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_help_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYNICKNAMECHANGE: {
          if("layout/mine_activity_nick_name_change_0".equals(tag)) {
            return new MineActivityNickNameChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_nick_name_change is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYORDERDETAIL: {
          if("layout/mine_activity_order_detail_0".equals(tag)) {
            return new MineActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYORDERHOSDETAIL: {
          if("layout/mine_activity_order_hos_detail_0".equals(tag)) {
            return new MineActivityOrderHosDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_order_hos_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPASSWORDCHANGE: {
          if("layout/mine_activity_password_change_0".equals(tag)) {
            return new MineActivityPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPHONECHANGE: {
          if("layout/mine_activity_phone_change_0".equals(tag)) {
            return new MineActivityPhoneChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPOINT: {
          if("layout/mine_activity_point_0".equals(tag)) {
            return new MineActivityPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_point is invalid. Received: " + tag);
        }
        // Index 15 pairs the recharge layout with MineActivityRechargeBindingImpl; the constant,
        // the tag literal and the constructor must all name the same layout, since the switch is
        // keyed only on the integer.
        case  LAYOUT_MINEACTIVITYRECHARGE: {
          if("layout/mine_activity_recharge_0".equals(tag)) {
            return new MineActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYRETURNADD: {
          if("layout/mine_activity_return_add_0".equals(tag)) {
            return new MineActivityReturnAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_return_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYRETURNDETAIL: {
          if("layout/mine_activity_return_detail_0".equals(tag)) {
            return new MineActivityReturnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_return_detail is invalid. Received: " + tag);
        }
        // Index 18 belongs to return_detail1 and index 17 to return_detail. The tags
        // "layout/mine_activity_return_detail1_0" and "layout/mine_activity_return_detail_0"
        // differ, so each layout gets only its own binding class and a swapped tag throws.
        case  LAYOUT_MINEACTIVITYRETURNDETAIL1: {
          if("layout/mine_activity_return_detail1_0".equals(tag)) {
            return new MineActivityReturnDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_return_detail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYRETURNLIST: {
          if("layout/mine_activity_return_list_0".equals(tag)) {
            return new MineActivityReturnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_return_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSELCTPERSON: {
          if("layout/mine_activity_selct_person_0".equals(tag)) {
            return new MineActivitySelctPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_selct_person is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERIDCHANGE: {
          if("layout/mine_activity_user_id_change_0".equals(tag)) {
            return new MineActivityUserIdChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_id_change is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERINFO: {
          if("layout/mine_activity_user_info_0".equals(tag)) {
            return new MineActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERIFIED: {
          if("layout/mine_activity_verified_0".equals(tag)) {
            return new MineActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERIFIEDRESULT: {
          if("layout/mine_activity_verified_result_0".equals(tag)) {
            return new MineActivityVerifiedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_verified_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERIFIEDSUCCESS: {
          if("layout/mine_activity_verified_success_0".equals(tag)) {
            return new MineActivityVerifiedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_verified_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWITHDRAW: {
          if("layout/mine_activity_withdraw_0".equals(tag)) {
            return new MineActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_withdraw is invalid. Received: " + tag);
        }
        // Index 28 handles the clinic fragment layout; it is separate from index 30
        // (mine_fragment), and each accepts only its own tag string.
        case  LAYOUT_MINECLINICFRAGMENT: {
          if("layout/mine_clinic_fragment_0".equals(tag)) {
            return new MineClinicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_clinic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFEEDBACK: {
          if("layout/mine_feedback_0".equals(tag)) {
            return new MineFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_feedback is invalid. Received: " + tag);
        }
        // mine_fragment (index 30) needs the exact tag "layout/mine_fragment_0"; the clinic
        // fragment tag "layout/mine_clinic_fragment_0" is rejected here even though both names end
        // in "fragment".
        case  LAYOUT_MINEFRAGMENT: {
          if("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTDOCTOR: {
          if("layout/mine_layout_doctor_0".equals(tag)) {
            return new MineLayoutDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTFAMILYMEMBER: {
          if("layout/mine_layout_family_member_0".equals(tag)) {
            return new MineLayoutFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTORDER: {
          if("layout/mine_layout_order_0".equals(tag)) {
            return new MineLayoutOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_order is invalid. Received: " + tag);
        }
        // Index 34, the highest local index, matching the capacity given to both lookup tables.
        case  LAYOUT_MINEPOINTSHOP: {
          if("layout/mine_point_shop_0".equals(tag)) {
            return new MinePointShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_point_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in the
    // switch either returns or throws; null tells the caller that this mapper does not handle the
    // id.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup, and only views[0] is
   * checked for a tag. The switch has no cases, so even a recognised id with a tagged first view
   * falls through to null; for an unrecognised id the tag is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must run first, because views[0] below would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags on the other views are not examined.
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
   * Inverse of the tag check in getDataBinder: "layout/mine_point_shop_0" returns
   * R.layout.mine_point_shop. A null tag or a tag that is not in the map returns 0, the same
   * "unknown" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built on the first call to this
    // method rather than when the outer class loads. The Integer is unboxed only after the null
    // test, so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", 1 gives "model", and any other id gives
   * null, because SparseArray.get returns null for a missing key. The result is returned as is, so
   * callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding the base adapters mapper and the com.elrora.common
   * mapper in that order. The capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrora.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, with capacity 2 for its two entries. Like the
   * layout table, it is loaded lazily the first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag-to-resource map for getLayoutId. With an initial capacity of 34, HashMap rounds its table
   * up to 64 buckets with a resize threshold of 48 at the default 0.75 load factor, so the 34
   * entries go in without a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key must match, character for character, the literal in the matching getDataBinder
      // case, so that a round trip works: getLayoutId(tag) gives the R.layout id, and passing that
      // id with a view carrying the same tag returns the binding instead of throwing. A duplicate
      // key would replace the earlier value, so each tag must appear once.
      sKeys.put("layout/mine_activity_account_safe_0", R.layout.mine_activity_account_safe);
      sKeys.put("layout/mine_activity_balance_0", R.layout.mine_activity_balance);
      sKeys.put("layout/mine_activity_bind_bank_card_0", R.layout.mine_activity_bind_bank_card);
      sKeys.put("layout/mine_activity_collection_0", R.layout.mine_activity_collection);
      sKeys.put("layout/mine_activity_email_change_0", R.layout.mine_activity_email_change);
      sKeys.put("layout/mine_activity_help_center_0", R.layout.mine_activity_help_center);
      sKeys.put("layout/mine_activity_help_center_detail_0", R.layout.mine_activity_help_center_detail);
      sKeys.put("layout/mine_activity_help_center_list_0", R.layout.mine_activity_help_center_list);
      sKeys.put("layout/mine_activity_nick_name_change_0", R.layout.mine_activity_nick_name_change);
      sKeys.put("layout/mine_activity_order_detail_0", R.layout.mine_activity_order_detail);
      sKeys.put("layout/mine_activity_order_hos_detail_0", R.layout.mine_activity_order_hos_detail);
      sKeys.put("layout/mine_activity_password_change_0", R.layout.mine_activity_password_change);
      sKeys.put("layout/mine_activity_phone_change_0", R.layout.mine_activity_phone_change);
      sKeys.put("layout/mine_activity_point_0", R.layout.mine_activity_point);
      sKeys.put("layout/mine_activity_recharge_0", R.layout.mine_activity_recharge);
      sKeys.put("layout/mine_activity_return_add_0", R.layout.mine_activity_return_add);
      sKeys.put("layout/mine_activity_return_detail_0", R.layout.mine_activity_return_detail);
      sKeys.put("layout/mine_activity_return_detail1_0", R.layout.mine_activity_return_detail1);
      sKeys.put("layout/mine_activity_return_list_0", R.layout.mine_activity_return_list);
      sKeys.put("layout/mine_activity_selct_person_0", R.layout.mine_activity_selct_person);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_user_id_change_0", R.layout.mine_activity_user_id_change);
      sKeys.put("layout/mine_activity_user_info_0", R.layout.mine_activity_user_info);
      sKeys.put("layout/mine_activity_verified_0", R.layout.mine_activity_verified);
      sKeys.put("layout/mine_activity_verified_result_0", R.layout.mine_activity_verified_result);
      sKeys.put("layout/mine_activity_verified_success_0", R.layout.mine_activity_verified_success);
      sKeys.put("layout/mine_activity_withdraw_0", R.layout.mine_activity_withdraw);
      sKeys.put("layout/mine_clinic_fragment_0", R.layout.mine_clinic_fragment);
      sKeys.put("layout/mine_feedback_0", R.layout.mine_feedback);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_layout_doctor_0", R.layout.mine_layout_doctor);
      sKeys.put("layout/mine_layout_family_member_0", R.layout.mine_layout_family_member);
      sKeys.put("layout/mine_layout_order_0", R.layout.mine_layout_order);
      // Last of the 34 entries, one for each constant and each switch case above; keep the three
      // lists the same length when layouts are added or removed.
      sKeys.put("layout/mine_point_shop_0", R.layout.mine_point_shop);
    }
  }
}
