/*
 * Adds a single route for group "base", pointing the web-view path at BaseWebActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sq.module_common.base.BaseWebActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says BaseWebViewActivity but the target class is BaseWebActivity, so callers must
    // use this exact, case-sensitive key.
    atlas.put("/base/BaseWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebActivity.class, "/base/basewebviewactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
