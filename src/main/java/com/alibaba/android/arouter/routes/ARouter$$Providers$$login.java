/*
 * Registers the login provider under its interface name, so that lookups by type resolve to
 * LoginServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorriza.login.route.LoginServiceImpl;

import java.util.Map;

/**
 * The providers of module login: navigation(LoginService.class) finds "/login/service" by the interface's name.
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Map.put keeps one value per key, so if another module puts the same interface name, the
    // later put wins.
    providers.put("com.dorriza.base.arouter.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login/service", "login", null, -1, -2147483648));
  }
}
