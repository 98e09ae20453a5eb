/*
 * Maps the OrganizationExService interface name to OrganizationExServiceImpl, so that ARouter can
 * resolve the service by type.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.organization.service.OrganizationExServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$organization implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "organization" matches the key that the organization root registers, which ties
    // this provider to that route group.
    providers.put("com.dorriza.route.organization.OrganizationExService", RouteMeta.build(RouteType.PROVIDER, OrganizationExServiceImpl.class, "/organization/service", "organization", null, -1, -2147483648));
  }
}
