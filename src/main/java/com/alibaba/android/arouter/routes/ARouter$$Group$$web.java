/*
 * Adds the single provider route of group "web" to ARouter's path-keyed atlas when the group is
 * first loaded.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.weblib.WebExServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "web" equals both the first segment of the path and the key that the weblib root
    // registers for this class.
    atlas.put("/web/service", RouteMeta.build(RouteType.PROVIDER, WebExServiceImpl.class, "/web/service", "web", null, -1, -2147483648));
  }
}
