/*
 * Fills the "merchants" group table with one fragment route and two activity routes, and
 * ARouter$$Root$$shop maps the group name to this class.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.organization.module.StoreMainActivity;
import cn.gallevio.lsk.organization.ui.homepage.takeServiceOrder.TakeServiceOrderActivity;
import cn.gallevio.lsk.organization.ui.main.home.HomeFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$merchants implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first segment of each path matches the group argument "merchants", so the route is
    // looked up in this table. A FRAGMENT route yields an instance to embed rather than a screen
    // to start.
    atlas.put("/merchants/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/merchants/home", "merchants", null, -1, -2147483648));
    atlas.put("/merchants/store", RouteMeta.build(RouteType.ACTIVITY, StoreMainActivity.class, "/merchants/store", "merchants", null, -1, -2147483648));
    atlas.put("/merchants/take", RouteMeta.build(RouteType.ACTIVITY, TakeServiceOrderActivity.class, "/merchants/take", "merchants", null, -1, -2147483648));
  }
}
