/*
 * Fills the "store" group table with five routes, four activities and one fragment;
 * ARouter$$Root$$app maps "store" to this class so the router can load it when a store path is
 * requested.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.store.ui.MainActivity;
import cn.gallevio.lsk.store.ui.setting.AboutActivity;
import cn.gallevio.lsk.store.ui.setting.SettingActivity;
import cn.gallevio.lsk.store.ui.setting.feedBack.FeedBackActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralterel.user.ui.mine.MineFragment;

import java.util.Map;

public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/store/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/store/about", "store", null, -1, -2147483648));
    atlas.put("/store/feed", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/store/feed", "store", null, -1, -2147483648));
    atlas.put("/store/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/store/main", "store", null, -1, -2147483648));
    // MineFragment comes from a different package yet is registered under the "store" group, so it
    // is reached through /store/mine.
    atlas.put("/store/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/store/mine", "store", null, -1, -2147483648));
    atlas.put("/store/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/store/setting", "store", null, -1, -2147483648));
  }
}
