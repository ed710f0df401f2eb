/*
 * Tells the router which classes load the "base" and "common" route groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // These are two groups with two independent entries, and a second put for the same group name
    // would replace the first.
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("common", ARouter$$Group$$common.class);
  }
}
