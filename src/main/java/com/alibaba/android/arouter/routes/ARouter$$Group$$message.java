/*
 * Fills the message route group. loadInto puts eight entries into the given map, keyed by route:
 * five activities, one fragment and two providers, each with "message" as its group. Calling put
 * again with the same key replaces the earlier entry, so each key must be unique within the group.
 */
package com.alibaba.android.arouter.routes;

import com.gallevio.message.GroupServiceImpl;
import com.gallevio.message.MessageFragment;
import com.gallevio.message.MessageServiceImpl;
import com.gallevio.message.addressbook.AddressActivity;
import com.gallevio.message.addressbook.SearchActivity;
import com.gallevio.message.addressbook.groupchat.GroupChatActivity;
import com.gallevio.message.addressbook.groupchatdetails.GroupChatDetailsActivity;
import com.gallevio.message.otherMsg.OtherMsgActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, while the path stored in the RouteMeta is all lower case.
    atlas.put("/message/GroupChatDetails", RouteMeta.build(RouteType.ACTIVITY, GroupChatDetailsActivity.class, "/message/groupchatdetails", "message", null, -1, -2147483648));
    atlas.put("/message/Search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/message/search", "message", null, -1, -2147483648));
    atlas.put("/message/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/message/address", "message", null, -1, -2147483648));
    // The key "business" leads to OtherMsgActivity.
    atlas.put("/message/business", RouteMeta.build(RouteType.ACTIVITY, OtherMsgActivity.class, "/message/business", "message", null, -1, -2147483648));
    atlas.put("/message/groupChat", RouteMeta.build(RouteType.ACTIVITY, GroupChatActivity.class, "/message/groupchat", "message", null, -1, -2147483648));
    // MainActivity uses this key as both the route and the fragment tag of its message tab, and
    // casts the result of navigation to MessageFragment.
    atlas.put("/message/main", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/main", "message", null, -1, -2147483648));
    // One of the group's two provider entries; the other is "/message/service".
    atlas.put("/message/registerService", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/message/registerservice", "message", null, -1, -2147483648));
    atlas.put("/message/service", RouteMeta.build(RouteType.PROVIDER, GroupServiceImpl.class, "/message/service", "message", null, -1, -2147483648));
  }
}
