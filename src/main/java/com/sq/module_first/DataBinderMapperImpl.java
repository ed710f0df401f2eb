/*
 * Turns layout resource ids and root-view tags into view binding objects for 33 layouts, and also
 * maps tag strings back to layout ids and binding variable ids to their names. A layout id is
 * first converted through a sparse table to a local number from 1 to 33. A switch on that number
 * then checks the root view's tag against the single tag string it expects and builds the matching
 * binding class. The reverse lookup from tag to layout id and the variable-name lookup live in two
 * nested holder classes whose tables are filled once, when each holder is first used.
 * collectDependencies returns three further mappers alongside this one.
 */
package com.sq.module_first;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.databinding.ActivityBoxCartBindingImpl;
import com.sq.module_first.databinding.ActivityBroadcastListBindingImpl;
import com.sq.module_first.databinding.ActivityCategorySearchBindingImpl;
import com.sq.module_first.databinding.ActivityFirstBoxDetailsBindingImpl;
import com.sq.module_first.databinding.ActivityFirstBoxListBindingImpl;
import com.sq.module_first.databinding.ActivityFirstMainBindingImpl;
import com.sq.module_first.databinding.ActivityFirstSrarchBindingImpl;
import com.sq.module_first.databinding.ActivityLoginBindingImpl;
import com.sq.module_first.databinding.ActivityLogisticsInfoBindingImpl;
import com.sq.module_first.databinding.ActivityMyAddressBindingImpl;
import com.sq.module_first.databinding.ActivityMyOrderBindingImpl;
import com.sq.module_first.databinding.ActivityMyPropBindingImpl;
import com.sq.module_first.databinding.ActivityNewAddressBindingImpl;
import com.sq.module_first.databinding.ActivityPayBindingImpl;
import com.sq.module_first.databinding.ActivityPersonInfoBindingImpl;
import com.sq.module_first.databinding.ActivityPhoneBillBindingImpl;
import com.sq.module_first.databinding.ActivityPhoneReceiveBindingImpl;
import com.sq.module_first.databinding.ActivityPhoneTopupBindingImpl;
import com.sq.module_first.databinding.ActivityRedListBindingImpl;
import com.sq.module_first.databinding.ActivitySettingBindingImpl;
import com.sq.module_first.databinding.ActivityShopDetailBindingImpl;
import com.sq.module_first.databinding.ActivitySubmitOrderBindingImpl;
import com.sq.module_first.databinding.FragmentBoxBindingImpl;
import com.sq.module_first.databinding.FragmentBoxCartBindingImpl;
import com.sq.module_first.databinding.FragmentFirstCategoryBindingImpl;
import com.sq.module_first.databinding.FragmentFirstExchangeBindingImpl;
import com.sq.module_first.databinding.FragmentFirstHomeBindingImpl;
import com.sq.module_first.databinding.FragmentLogListBindingImpl;
import com.sq.module_first.databinding.FragmentMineBindingImpl;
import com.sq.module_first.databinding.FragmentMyExchangeBindingImpl;
import com.sq.module_first.databinding.FragmentMyPropBindingImpl;
import com.sq.module_first.databinding.FragmentSceneBindingImpl;
import com.sq.module_first.databinding.FragmentWelfareCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables, so instances are interchangeable and
 * can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not a layout of this class" for the > 0 test in getDataBinder to work. Each constant
   * must stay unique and must have both a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYBOXCART = 1;

  private static final int LAYOUT_ACTIVITYBROADCASTLIST = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYSEARCH = 3;

  private static final int LAYOUT_ACTIVITYFIRSTBOXDETAILS = 4;

  private static final int LAYOUT_ACTIVITYFIRSTBOXLIST = 5;

  private static final int LAYOUT_ACTIVITYFIRSTMAIN = 6;

  private static final int LAYOUT_ACTIVITYFIRSTSRARCH = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 9;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 10;

  private static final int LAYOUT_ACTIVITYMYORDER = 11;

  private static final int LAYOUT_ACTIVITYMYPROP = 12;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 13;

  private static final int LAYOUT_ACTIVITYPAY = 14;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 15;

  private static final int LAYOUT_ACTIVITYPHONEBILL = 16;

  private static final int LAYOUT_ACTIVITYPHONERECEIVE = 17;

  private static final int LAYOUT_ACTIVITYPHONETOPUP = 18;

  private static final int LAYOUT_ACTIVITYREDLIST = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSUBMITORDER = 22;

  private static final int LAYOUT_FRAGMENTBOX = 23;

  private static final int LAYOUT_FRAGMENTBOXCART = 24;

  private static final int LAYOUT_FRAGMENTFIRSTCATEGORY = 25;

  private static final int LAYOUT_FRAGMENTFIRSTEXCHANGE = 26;

  private static final int LAYOUT_FRAGMENTFIRSTHOME = 27;

  private static final int LAYOUT_FRAGMENTLOGLIST = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTMYEXCHANGE = 30;

  private static final int LAYOUT_FRAGMENTMYPROP = 31;

  private static final int LAYOUT_FRAGMENTSCENE = 32;

  private static final int LAYOUT_FRAGMENTWELFARECENTER = 33;

  /**
   * Keys are the R.layout resource ids and values are the local constants above. The initial
   * capacity of 33 matches the number of entries, and the table is filled only once, when the
   * class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // For example, R.layout.activity_box_cart maps to 1, which selects the first case of the
    // switch. Adding a layout takes four edits kept in step: a new constant, a put here, a switch
    // case, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_cart, LAYOUT_ACTIVITYBOXCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_list, LAYOUT_ACTIVITYBROADCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_search, LAYOUT_ACTIVITYCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_box_details, LAYOUT_ACTIVITYFIRSTBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_box_list, LAYOUT_ACTIVITYFIRSTBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_main, LAYOUT_ACTIVITYFIRSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_srarch, LAYOUT_ACTIVITYFIRSTSRARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prop, LAYOUT_ACTIVITYMYPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_bill, LAYOUT_ACTIVITYPHONEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_receive, LAYOUT_ACTIVITYPHONERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_topup, LAYOUT_ACTIVITYPHONETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_list, LAYOUT_ACTIVITYREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_order, LAYOUT_ACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box, LAYOUT_FRAGMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_cart, LAYOUT_FRAGMENTBOXCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_category, LAYOUT_FRAGMENTFIRSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_exchange, LAYOUT_FRAGMENTFIRSTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_home, LAYOUT_FRAGMENTFIRSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_list, LAYOUT_FRAGMENTLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_exchange, LAYOUT_FRAGMENTMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_prop, LAYOUT_FRAGMENTMYPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_center, LAYOUT_FRAGMENTWELFARECENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, skips the whole block and ends in a null
    // return. Null is how this method reports that it has no binding for the id, as opposed to a
    // bad tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view decides which binding is accepted. For a known layout, a null tag
      // throws a RuntimeException instead of returning null, so a known layout inflated without
      // its tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form "layout/<layout name>_0". On a match it
      // returns a new binding built from the component and the view; any other tag throws
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.activity_pay gives local number 14, which requires the tag
      // "layout/activity_pay_0" and yields an ActivityPayBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOXCART: {
          // equals is called on the string literal, so a tag that is not a String, or is a
          // different String, compares false and leads to the exception below rather than to a
          // ClassCastException.
          if ("layout/activity_box_cart_0".equals(tag)) {
            return new ActivityBoxCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADCASTLIST: {
          if ("layout/activity_broadcast_list_0".equals(tag)) {
            return new ActivityBroadcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYSEARCH: {
          if ("layout/activity_category_search_0".equals(tag)) {
            return new ActivityCategorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTBOXDETAILS: {
          if ("layout/activity_first_box_details_0".equals(tag)) {
            return new ActivityFirstBoxDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_box_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTBOXLIST: {
          if ("layout/activity_first_box_list_0".equals(tag)) {
            return new ActivityFirstBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_box_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTMAIN: {
          if ("layout/activity_first_main_0".equals(tag)) {
            return new ActivityFirstMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSRARCH: {
          // The spelling "srarch" is used in the resource name, the tag and the class name alike;
          // all three must match exactly for this case to succeed.
          if ("layout/activity_first_srarch_0".equals(tag)) {
            return new ActivityFirstSrarchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_srarch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSINFO: {
          if ("layout/activity_logistics_info_0".equals(tag)) {
            return new ActivityLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDRESS: {
          if ("layout/activity_my_address_0".equals(tag)) {
            return new ActivityMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROP: {
          if ("layout/activity_my_prop_0".equals(tag)) {
            return new ActivityMyPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBILL: {
          if ("layout/activity_phone_bill_0".equals(tag)) {
            return new ActivityPhoneBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONERECEIVE: {
          if ("layout/activity_phone_receive_0".equals(tag)) {
            return new ActivityPhoneReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONETOPUP: {
          if ("layout/activity_phone_topup_0".equals(tag)) {
            return new ActivityPhoneTopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_topup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDLIST: {
          if ("layout/activity_red_list_0".equals(tag)) {
            return new ActivityRedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAIL: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITORDER: {
          if ("layout/activity_submit_order_0".equals(tag)) {
            return new ActivitySubmitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
        }
        // The fragment layouts, local numbers 23 to 33, follow the same pattern as the activity
        // layouts: one exact tag, one binding class, otherwise an exception.
        case  LAYOUT_FRAGMENTBOX: {
          if ("layout/fragment_box_0".equals(tag)) {
            return new FragmentBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOXCART: {
          if ("layout/fragment_box_cart_0".equals(tag)) {
            return new FragmentBoxCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_box_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTCATEGORY: {
          if ("layout/fragment_first_category_0".equals(tag)) {
            return new FragmentFirstCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTEXCHANGE: {
          if ("layout/fragment_first_exchange_0".equals(tag)) {
            return new FragmentFirstExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTHOME: {
          if ("layout/fragment_first_home_0".equals(tag)) {
            return new FragmentFirstHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGLIST: {
          if ("layout/fragment_log_list_0".equals(tag)) {
            return new FragmentLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEXCHANGE: {
          if ("layout/fragment_my_exchange_0".equals(tag)) {
            return new FragmentMyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROP: {
          if ("layout/fragment_my_prop_0".equals(tag)) {
            return new FragmentMyPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
        // This is the last local number, 33. Every value from 1 to 33 has a case, and each case
        // either returns or throws, so no known layout falls through the switch.
        case  LAYOUT_FRAGMENTWELFARECENTER: {
          if ("layout/fragment_welfare_center_0".equals(tag)) {
            return new FragmentWelfareCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws above.
    return null;
  }

  /**
   * This overload takes several root views. A null or empty array returns null before any lookup
   * is made, so indexing views[0] below is protected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this overload returns null once the first
      // view's tag is non-null. It still throws when that tag is null, because the check above
      // runs first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers only need to treat 0 as
    // "no layout found".
    if (tag == null) {
      return 0;
    }
    // The map lookup yields null for any tag it does not hold, and that case is turned into 0
    // before unboxing, which avoids a NullPointerException. For example, "layout/fragment_mine_0"
    // returns R.layout.fragment_mine.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 and 1 give a name here. Any
    // other id returns null and is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and the list keeps them in the
    // order they are added. Each call builds new mapper instances instead of reusing cached ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency is the mapper from the data binding base adapters library. The two
    // after it come from the com.chad.library package and the com.sq.module_common package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sq.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder: its table is built only when sKeys is first read, which in this class happens
   * only in convertBrIdToString. It maps binding variable ids to their names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is named "vm". These are the only two entries, which matches
      // the capacity of 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: tag string to R.layout id. As a nested
   * holder, its map is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal, character for character, the tag string that the matching switch case
     * accepts. Otherwise getLayoutId and getDataBinder would disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Example entry: "layout/activity_box_cart_0" maps to R.layout.activity_box_cart. That id in
      // turn maps to local number 1 in INTERNAL_LAYOUT_ID_LOOKUP, so both lookups lead to the same
      // layout.
      sKeys.put("layout/activity_box_cart_0", R.layout.activity_box_cart);
      sKeys.put("layout/activity_broadcast_list_0", R.layout.activity_broadcast_list);
      sKeys.put("layout/activity_category_search_0", R.layout.activity_category_search);
      sKeys.put("layout/activity_first_box_details_0", R.layout.activity_first_box_details);
      sKeys.put("layout/activity_first_box_list_0", R.layout.activity_first_box_list);
      sKeys.put("layout/activity_first_main_0", R.layout.activity_first_main);
      sKeys.put("layout/activity_first_srarch_0", R.layout.activity_first_srarch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_prop_0", R.layout.activity_my_prop);
      sKeys.put("layout/activity_new_address_0", R.layout.activity_new_address);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_phone_bill_0", R.layout.activity_phone_bill);
      sKeys.put("layout/activity_phone_receive_0", R.layout.activity_phone_receive);
      sKeys.put("layout/activity_phone_topup_0", R.layout.activity_phone_topup);
      sKeys.put("layout/activity_red_list_0", R.layout.activity_red_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      sKeys.put("layout/activity_submit_order_0", R.layout.activity_submit_order);
      sKeys.put("layout/fragment_box_0", R.layout.fragment_box);
      sKeys.put("layout/fragment_box_cart_0", R.layout.fragment_box_cart);
      sKeys.put("layout/fragment_first_category_0", R.layout.fragment_first_category);
      sKeys.put("layout/fragment_first_exchange_0", R.layout.fragment_first_exchange);
      sKeys.put("layout/fragment_first_home_0", R.layout.fragment_first_home);
      sKeys.put("layout/fragment_log_list_0", R.layout.fragment_log_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_exchange_0", R.layout.fragment_my_exchange);
      sKeys.put("layout/fragment_my_prop_0", R.layout.fragment_my_prop);
      sKeys.put("layout/fragment_scene_0", R.layout.fragment_scene);
      sKeys.put("layout/fragment_welfare_center_0", R.layout.fragment_welfare_center);
    }
  }
}
