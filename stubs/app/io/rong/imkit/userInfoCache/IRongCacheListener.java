/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. IRongCacheListener: given to RongUserInfoManager.init; it may answer a lookup
 * the cache can't (getX) and hears each user, group and group member taken into the cache
 * (onXUpdated). Discussions and public services don't exist here, so those two are never called.
 */
package io.rong.imkit.userInfoCache;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

public interface IRongCacheListener {

    void onUserInfoUpdated(UserInfo userInfo);

    void onGroupUserInfoUpdated(GroupUserInfo groupUserInfo);

    void onGroupUpdated(Group group);

    void onDiscussionUpdated(Discussion discussion);

    void onPublicServiceProfileUpdated(PublicServiceProfile profile);

    UserInfo getUserInfo(String userId);

    GroupUserInfo getGroupUserInfo(String groupId, String userId);

    Group getGroupInfo(String groupId);
}
