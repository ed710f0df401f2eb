/*
 * Tells the router that paths in group "all" are loaded by ARouter$$Group$$all.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Stores the class, not an instance, so the group's routes are put into the atlas only when
    // the router loads that group.
    routes.put("all", ARouter$$Group$$all.class);
  }
}
