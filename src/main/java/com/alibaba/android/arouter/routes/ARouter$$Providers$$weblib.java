/*
 * Maps the WebExService interface name to WebExServiceImpl for ARouter's provider lookups by type.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.weblib.WebExServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$weblib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group is "web", not the class suffix "weblib", which matches the key that the weblib
    // root registers.
    providers.put("com.dorriza.route.web.WebExService", RouteMeta.build(RouteType.PROVIDER, WebExServiceImpl.class, "/web/service", "web", null, -1, -2147483648));
  }
}
