/*
 * Registers the routes of the "login" group with ARouter: two activity screens and one provider
 * service. The root table in ARouter$$Root$$senior maps the group name "login" to this class,
 * which is how the router finds this table.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity;
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.login.route.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are the route type, target class, path, group, a null parameter-type map, a
    // priority of -1 and an extra value of Integer.MIN_VALUE.
    atlas.put("/login/first", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/first", "login", null, -1, -2147483648));
    atlas.put("/login/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetActivity.class, "/login/forget", "login", null, -1, -2147483648));
    // A PROVIDER route is fetched as a service instance rather than started as a screen.
    atlas.put("/login/service", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login/service", "login", null, -1, -2147483648));
  }
}
