/*
 * Fills the router's atlas with the 27 Activity routes of group "first", one put per path. The
 * router passes its route map to loadInto and then looks each requested path up by key. Every
 * entry has the same shape: type ACTIVITY, no parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE, so only the key, the stored lowercase path and the class differ. No state is
 * kept between calls, and Map.put replaces on an equal key, so loading twice leaves the same 27
 * entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sq.module_first.AuditFirstMainActivity;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.address.MyAddressActivity;
import com.sq.module_first.address.NewAddressActivity;
import com.sq.module_first.cart.BoxCartActivity;
import com.sq.module_first.category.activity.CategorySearchActivity;
import com.sq.module_first.home.activity.FirstBoxDetailsActivity;
import com.sq.module_first.home.activity.FirstBoxScreenActivity;
import com.sq.module_first.home.activity.FirstBroadCastListActivity;
import com.sq.module_first.home.activity.FirstRedBagListActivity;
import com.sq.module_first.home.activity.FirstSearchActivity;
import com.sq.module_first.login.LoginActivity;
import com.sq.module_first.order.FirstLogisticsInfoActivity;
import com.sq.module_first.order.MyCoinLogActivity;
import com.sq.module_first.order.MyCollectActivity;
import com.sq.module_first.order.MyExchangeActivity;
import com.sq.module_first.order.MyOrderActivity;
import com.sq.module_first.order.MyPointLogActivity;
import com.sq.module_first.order.OpenOrderActivity;
import com.sq.module_first.order.SubmitOrderActivity;
import com.sq.module_first.pay.PayActivity;
import com.sq.module_first.phone.PhoneBillActivity;
import com.sq.module_first.phone.activity.MyPhoneLogActivity;
import com.sq.module_first.phone.activity.PhoneReceiveActivity;
import com.sq.module_first.phone.activity.PhoneTopUpActivity;
import com.sq.module_first.red.MyPropActivity;
import com.sq.module_first.setting.FirstPersonInfoActivity;

import java.util.Map;

/**
 * Has no fields and one method, so any instance behaves the same, and Java supplies the
 * no-argument constructor because none is declared.
 */
public class ARouter$$Group$$first implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and class disagree: /first/MyRedActivity opens MyPropActivity. It is also the only key
    // here that starts with a capital letter. String keys compare case-sensitively, so
    // /first/myRedActivity would not match. Keys are in ASCII order, which puts this one first.
    atlas.put("/first/MyRedActivity", RouteMeta.build(RouteType.ACTIVITY, MyPropActivity.class, "/first/myredactivity", "first", null, -1, Integer.MIN_VALUE));
    // Each RouteMeta carries the path lowercased, so /first/auditFirstMainActivity is stored as
    // /first/auditfirstmainactivity, while the atlas key keeps its case and lookups go through the
    // key.
    atlas.put("/first/auditFirstMainActivity", RouteMeta.build(RouteType.ACTIVITY, AuditFirstMainActivity.class, "/first/auditfirstmainactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/boxCartActivity", RouteMeta.build(RouteType.ACTIVITY, BoxCartActivity.class, "/first/boxcartactivity", "first", null, -1, Integer.MIN_VALUE));
    // boxDetailsActivity and boxScreenActivity open First-prefixed classes in home.activity, and
    // the keys drop that prefix, so a key can't be derived from the class name alone.
    atlas.put("/first/boxDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FirstBoxDetailsActivity.class, "/first/boxdetailsactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/boxScreenActivity", RouteMeta.build(RouteType.ACTIVITY, FirstBoxScreenActivity.class, "/first/boxscreenactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/categorySearchActivity", RouteMeta.build(RouteType.ACTIVITY, CategorySearchActivity.class, "/first/categorysearchactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/firstBroadCastListActivity", RouteMeta.build(RouteType.ACTIVITY, FirstBroadCastListActivity.class, "/first/firstbroadcastlistactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/loginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/first/loginactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/logisticsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLogisticsInfoActivity.class, "/first/logisticsinfoactivity", "first", null, -1, Integer.MIN_VALUE));
    // /first/mainActivity opens FirstMainActivity, while auditFirstMainActivity above is a
    // separate route to a separate class, so changing one leaves the other untouched.
    atlas.put("/first/mainActivity", RouteMeta.build(RouteType.ACTIVITY, FirstMainActivity.class, "/first/mainactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/myAddressActivity", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/first/myaddressactivity", "first", null, -1, Integer.MIN_VALUE));
    // myCoinLogActivity, myPointLogActivity and myPhoneLogActivity are three distinct routes to
    // three classes: two from the order package and one from phone.activity.
    atlas.put("/first/myCoinLogActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinLogActivity.class, "/first/mycoinlogactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/myCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/first/mycollectactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/myExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, MyExchangeActivity.class, "/first/myexchangeactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/myOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/first/myorderactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/myPhoneLogActivity", RouteMeta.build(RouteType.ACTIVITY, MyPhoneLogActivity.class, "/first/myphonelogactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/myPointLogActivity", RouteMeta.build(RouteType.ACTIVITY, MyPointLogActivity.class, "/first/mypointlogactivity", "first", null, -1, Integer.MIN_VALUE));
    // newAddressActivity and myAddressActivity both come from the address package but are
    // independent keys, so removing one route leaves the other working.
    atlas.put("/first/newAddressActivity", RouteMeta.build(RouteType.ACTIVITY, NewAddressActivity.class, "/first/newaddressactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/openOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OpenOrderActivity.class, "/first/openorderactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/payActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/first/payactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/personInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FirstPersonInfoActivity.class, "/first/personinfoactivity", "first", null, -1, Integer.MIN_VALUE));
    // phoneBillActivity opens a class in the phone package, while phoneReceiveActivity and
    // phoneTopUpActivity open classes in phone.activity.
    atlas.put("/first/phoneBillActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneBillActivity.class, "/first/phonebillactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/phoneReceiveActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneReceiveActivity.class, "/first/phonereceiveactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/phoneTopUpActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneTopUpActivity.class, "/first/phonetopupactivity", "first", null, -1, Integer.MIN_VALUE));
    // redBagListActivity opens FirstRedBagListActivity and is separate from the
    // /first/MyRedActivity key above, which opens MyPropActivity.
    atlas.put("/first/redBagListActivity", RouteMeta.build(RouteType.ACTIVITY, FirstRedBagListActivity.class, "/first/redbaglistactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/searchActivity", RouteMeta.build(RouteType.ACTIVITY, FirstSearchActivity.class, "/first/searchactivity", "first", null, -1, Integer.MIN_VALUE));
    // This is the last of the 27 entries. All keys are distinct, so no put here overwrites
    // another, and the atlas gains exactly 27 mappings, or fewer if it already held some of these
    // keys.
    atlas.put("/first/submitOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/first/submitorderactivity", "first", null, -1, Integer.MIN_VALUE));
  }
}
