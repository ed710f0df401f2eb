/*
 * Adds a single route for group "all", tying the splash screen path to its Activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridario.blindbox.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$all implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup uses the mixed-case key, while RouteMeta stores the lowercased path and the group
    // name "all".
    atlas.put("/all/splashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/all/splashactivity", "all", null, -1, Integer.MIN_VALUE));
  }
}
