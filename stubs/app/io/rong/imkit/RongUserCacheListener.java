/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. RongUserCacheListener: an IRongCacheListener that answers no lookup and does
 * nothing on an update; a screen overrides the updates it shows.
 */
package io.rong.imkit;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.IRongCacheListener;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

public class RongUserCacheListener implements IRongCacheListener {

    @Override public void onUserInfoUpdated(UserInfo userInfo) { }

    @Override public void onGroupUserInfoUpdated(GroupUserInfo groupUserInfo) { }

    @Override public void onGroupUpdated(Group group) { }

    @Override public void onDiscussionUpdated(Discussion discussion) { }

    @Override public void onPublicServiceProfileUpdated(PublicServiceProfile profile) { }

    @Override public UserInfo getUserInfo(String userId) { return null; }

    @Override public GroupUserInfo getGroupUserInfo(String groupId, String userId) { return null; }

    @Override public Group getGroupInfo(String groupId) { return null; }
}
