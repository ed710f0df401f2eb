/*
 * Adds a single route for group "common", pointing its path at AlipayStartActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sq.module_common.activity.AlipayStartActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument leaves the route with no parameter-type map, and -1 and Integer.MIN_VALUE
    // are the priority and extra values, the same as in the other groups' entries.
    atlas.put("/common/alipayStartActivity", RouteMeta.build(RouteType.ACTIVITY, AlipayStartActivity.class, "/common/alipaystartactivity", "common", null, -1, Integer.MIN_VALUE));
  }
}
