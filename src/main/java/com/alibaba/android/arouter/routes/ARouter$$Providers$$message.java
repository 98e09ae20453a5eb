/*
 * Registers two provider implementations of the message module under their interface names, so
 * that ARouter can look them up by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.gallevio.message.GroupServiceImpl;
import com.gallevio.message.MessageServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The meta stores the path "/message/registerService", but the lookup key here is the
    // interface name, not that path.
    providers.put("com.dorriza.route.message.MessageService", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/message/registerService", "message", null, -1, -2147483648));
    providers.put("com.gallevio.message.GroupService", RouteMeta.build(RouteType.PROVIDER, GroupServiceImpl.class, "/message/service", "message", null, -1, -2147483648));
  }
}
