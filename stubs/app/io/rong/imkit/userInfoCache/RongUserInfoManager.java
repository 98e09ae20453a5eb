/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. RongUserInfoManager: the cache of users, groups and group members that chats
 * show. A lookup answers from the cache; on a miss it asks the listener given to init, then the
 * provider the app registered with RongIM (setUserInfoProvider...), keeping a non-null answer when
 * the app asked for that. A provider that answers later hands its answer to RongIM.refreshXCache,
 * which puts it in the cache and tells the listener; the kit's own screens (the conversation list
 * and the conversation) redraw their names then too, whichever listener the app gave last.
 */
package io.rong.imkit.userInfoCache;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {

    private static final RongUserInfoManager instance = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new HashMap<>();
    private IRongCacheListener listener;
    private RongIM.UserInfoProvider userInfoProvider;
    private RongIM.GroupInfoProvider groupInfoProvider;
    private RongIM.GroupUserInfoProvider groupUserInfoProvider;
    private boolean keepUsers, keepGroups, keepGroupUsers;
    private final List<Runnable> screens = new CopyOnWriteArrayList<>();

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    /** The listener replaces the one given before. */
    public synchronized void init(Context context, String appKey, IRongCacheListener listener) {
        this.listener = listener;
    }

    /** Called by RongIM.init: nothing cached, no listener and no providers yet. */
    public synchronized void clear() {
        users.clear();
        groups.clear();
        groupUsers.clear();
        listener = null;
        userInfoProvider = null;
        groupInfoProvider = null;
        groupUserInfoProvider = null;
        screens.clear();
    }

    /** A kit screen redraws its names on every cache update (on the thread that refreshes). */
    public void addScreen(Runnable redraw) {
        screens.add(redraw);
    }

    public void removeScreen(Runnable redraw) {
        screens.remove(redraw);
    }

    private void updated() {
        for (Runnable redraw : screens) redraw.run();
    }

    /** Called by RongIM.setUserInfoProvider. */
    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean keep) {
        userInfoProvider = provider;
        keepUsers = keep;
    }

    /** Called by RongIM.setGroupInfoProvider. */
    public synchronized void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean keep) {
        groupInfoProvider = provider;
        keepGroups = keep;
    }

    /** Called by RongIM.setGroupUserInfoProvider. */
    public synchronized void setGroupUserInfoProvider(RongIM.GroupUserInfoProvider provider, boolean keep) {
        groupUserInfoProvider = provider;
        keepGroupUsers = keep;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        IRongCacheListener listener;
        RongIM.UserInfoProvider provider;
        synchronized (this) {
            UserInfo cached = users.get(userId);
            if (cached != null) return cached;
            listener = this.listener;
            provider = userInfoProvider;
        }
        UserInfo info = listener == null ? null : listener.getUserInfo(userId);
        if (info != null) {
            synchronized (this) { users.put(userId, info); }
            return info;
        }
        info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && keepUsers) {
            synchronized (this) { users.put(userId, info); }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        IRongCacheListener listener;
        RongIM.GroupInfoProvider provider;
        synchronized (this) {
            Group cached = groups.get(groupId);
            if (cached != null) return cached;
            listener = this.listener;
            provider = groupInfoProvider;
        }
        Group group = listener == null ? null : listener.getGroupInfo(groupId);
        if (group != null) {
            synchronized (this) { groups.put(groupId, group); }
            return group;
        }
        group = provider == null ? null : provider.getGroupInfo(groupId);
        if (group != null && keepGroups) {
            synchronized (this) { groups.put(groupId, group); }
        }
        return group;
    }

    /** Group members are kept by group and user. */
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (userId == null) return null;
        String key = groupId + "/" + userId;
        IRongCacheListener listener;
        RongIM.GroupUserInfoProvider provider;
        synchronized (this) {
            GroupUserInfo cached = groupUsers.get(key);
            if (cached != null) return cached;
            listener = this.listener;
            provider = groupUserInfoProvider;
        }
        GroupUserInfo info = listener == null ? null : listener.getGroupUserInfo(groupId, userId);
        if (info != null) {
            synchronized (this) { groupUsers.put(key, info); }
            return info;
        }
        info = provider == null ? null : provider.getGroupUserInfo(groupId, userId);
        if (info != null && keepGroupUsers) {
            synchronized (this) { groupUsers.put(key, info); }
        }
        return info;
    }

    /** Called by RongIM.refreshUserInfoCache. */
    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        IRongCacheListener listener;
        synchronized (this) {
            users.put(info.getUserId(), info);
            listener = this.listener;
        }
        if (listener != null) listener.onUserInfoUpdated(info);
        updated();
    }

    /** Called by RongIM.refreshGroupInfoCache. */
    public void setGroupInfo(Group group) {
        if (group == null || group.getId() == null) return;
        IRongCacheListener listener;
        synchronized (this) {
            groups.put(group.getId(), group);
            listener = this.listener;
        }
        if (listener != null) listener.onGroupUpdated(group);
        updated();
    }

    /** Called by RongIM.refreshGroupUserInfoCache. */
    public void setGroupUserInfo(GroupUserInfo info) {
        if (info == null || info.getUserId() == null) return;
        IRongCacheListener listener;
        synchronized (this) {
            groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
            listener = this.listener;
        }
        if (listener != null) listener.onGroupUserInfoUpdated(info);
        updated();
    }
}
