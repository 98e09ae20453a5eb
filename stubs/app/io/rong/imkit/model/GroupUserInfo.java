/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. GroupUserInfo: how a user is shown in groups, as the app builds it (the user's
 * id, name and nickname); the app keeps one per user, whatever the group.
 */
package io.rong.imkit.model;

public class GroupUserInfo {

    private final String userId;
    private final String name;
    private final String nickname;

    public GroupUserInfo(String userId, String name, String nickname) {
        this.userId = userId;
        this.name = name;
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
