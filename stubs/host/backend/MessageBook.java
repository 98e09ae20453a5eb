package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The backend stand-in's messages part: the users' friends (the address book), IM groups with
 * their members (the owner first), the organizations' notifications (business messages, read or
 * not), notices, follows (fans) and the likes and comments on users' videos. Part of
 * {@link BackendServer}, which calls it under its lock.
 */
final class MessageBook {

    /** The keys of the unread counts by notification type (1 interaction, 2 orders, 3 profit, 4 announcements). */
    private static final String[] COUNT_KEYS = {null, "interaction", "orderNotify", "profitNotify", "announcementNotify"};

    private final Merchants merchants;
    private final Map<Long, JsonObject> users;
    private final Map<Long, Set<Long>> friends = new LinkedHashMap<>();
    private final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Long, List<Long>> members = new LinkedHashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Map<Long, JsonObject> notices = new LinkedHashMap<>();
    /** Follows: follower, followee, time. */
    private final List<JsonObject> follows = new ArrayList<>();
    /** Likes ("like") and comments ("comment") on a user's (owner's) videos. */
    private final List<JsonObject> reactions = new ArrayList<>();
    private long nextGroupId = 1;
    private long nextId = 5000;

    MessageBook(Merchants merchants, Map<Long, JsonObject> users) {
        this.merchants = merchants;
        this.users = users;
    }

    /** Makes two users friends of each other. */
    void addFriend(long userId, long friendId) {
        friends.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(friendId);
        friends.computeIfAbsent(friendId, k -> new LinkedHashSet<>()).add(userId);
    }

    /** Adds a group owned by ownerId with these members; gives its id. */
    long addGroup(long ownerId, String name, List<Long> memberIds) {
        long id = nextGroupId++;
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.addProperty("avatar", "");
        group.addProperty("userId", ownerId);
        group.addProperty("isDelete", 0);
        group.addProperty("createTime", now());
        group.addProperty("updateTime", now());
        groups.put(id, group);
        List<Long> list = new ArrayList<>();
        list.add(ownerId);
        for (Long memberId : memberIds) {
            if (!list.contains(memberId)) {
                list.add(memberId);
            }
        }
        members.put(id, list);
        return id;
    }

    /** The group with its members' ids ("members", the owner first), a copy, or null. */
    JsonObject group(long id) {
        JsonObject group = groups.get(id);
        if (group == null) {
            return null;
        }
        JsonObject copy = imGroup(group);
        JsonArray ids = new JsonArray();
        members.get(id).forEach(ids::add);
        copy.add("members", ids);
        return copy;
    }

    /** Adds an unread notification of an organization; gives its id. */
    long addNotification(long targetId, int type, int targetType, long relatedId, String title, String subtitle) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextId++);
        notification.addProperty("identityId", targetId);
        notification.addProperty("type", type);
        notification.addProperty("targetType", targetType);
        notification.addProperty("targetId", relatedId);
        notification.addProperty("title", title);
        notification.addProperty("subtitle", subtitle);
        notification.addProperty("fromType", 0);
        notification.addProperty("category", 0);
        notification.addProperty("isRead", false);
        notification.addProperty("msgId", "");
        notification.addProperty("image", "");
        notification.addProperty("fromName", "");
        notification.addProperty("fromAvatar", "");
        notification.addProperty("createTime", now());
        notifications.add(notification);
        return notification.get("id").getAsLong();
    }

    JsonObject notification(long id) {
        for (JsonObject notification : notifications) {
            if (notification.get("id").getAsLong() == id) {
                return notification;
            }
        }
        return null;
    }

    /** Adds a published notice; gives its id. */
    long addNotice(String title, String content) {
        JsonObject notice = new JsonObject();
        long id = nextId++;
        notice.addProperty("id", id);
        notice.addProperty("type", 0);
        notice.addProperty("fromType", 0);
        notice.addProperty("title", title);
        notice.addProperty("subtitle", "");
        notice.addProperty("content", content);
        notice.addProperty("status", 1);
        notice.addProperty("isPush", 1);
        notice.addProperty("publishTime", now());
        notice.addProperty("createTime", now());
        notices.put(id, notice);
        return id;
    }

    /** The follower now follows the followee. */
    void follow(long followerId, long followeeId) {
        if (!follows(followerId, followeeId)) {
            JsonObject follow = new JsonObject();
            follow.addProperty("follower", followerId);
            follow.addProperty("followee", followeeId);
            follow.addProperty("createTime", now());
            follows.add(follow);
        }
    }

    boolean follows(long followerId, long followeeId) {
        for (JsonObject follow : follows) {
            if (follow.get("follower").getAsLong() == followerId && follow.get("followee").getAsLong() == followeeId) {
                return true;
            }
        }
        return false;
    }

    /** A like ("like") or a comment ("comment", with its text) by fromId on a video of ownerId. */
    void addReaction(long ownerId, long fromId, String kind, String videoTitle, String text) {
        JsonObject reaction = new JsonObject();
        reaction.addProperty("id", nextId++);
        reaction.addProperty("owner", ownerId);
        reaction.addProperty("kind", kind);
        reaction.addProperty("userId", fromId);
        reaction.addProperty("videoId", nextId++);
        reaction.addProperty("title", videoTitle);
        reaction.addProperty("text", text);
        reaction.addProperty("createTime", now());
        reactions.add(reaction);
    }

    /**
     * Answers a messages request, or null when the path is not one of this part's. The session is
     * the caller's; user is the session's logged-in user.
     */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!call.matches("\\w+ (v2/organization-api/(im-group|notice)/.*|notification(/.*)?|video-api/(userfans|comment)/.*)")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        String[] parts = call.split(" ", 2);
        String method = parts[0];
        String path = parts[1];
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (call) {
            case "GET v2/organization-api/im-group/list":
                return ok(groupsOf(userId, query.get("name")));
            case "GET v2/organization-api/im-group/friend/list":
                return ok(areas(friends.getOrDefault(userId, new LinkedHashSet<>()), userId, query.get("nickname")));
            case "POST v2/organization-api/im-group/add":
                return create(userId, list(body));
            case "GET v2/organization-api/im-group/group-list": {
                JsonArray list = new JsonArray();
                for (String id : query.getOrDefault("groupIdList", "").split(",")) {
                    JsonObject group = id.isEmpty() ? null : groups.get(longOf(id));
                    if (group != null) {
                        list.add(imGroup(group));
                    }
                }
                return ok(list);
            }
            case "GET notification/count":
                return count(userId, query);
            case "GET notification":
                return notifications(userId, query);
            case "POST notification/read_all":
                return readAll(userId, form);
            case "GET video-api/userfans/fans":
                return fans(longOf(query.get("userId")), query);
            case "GET video-api/comment/likeinfo":
                return page(reactionsOf(userId, "like"), query);
            case "GET video-api/comment/me/comments":
                return page(reactionsOf(userId, "comment"), query);
            default:
                break;
        }
        if (path.startsWith("v2/organization-api/im-group/")) {
            return group(userId, method, path.substring("v2/organization-api/im-group/".length()), body, query);
        }
        if (call.startsWith("GET v2/organization-api/notice/notice/")) {
            JsonObject notice = notices.get(longOf(last));
            return notice == null ? new BackendServer.Reply(2, "公告不存在", null) : ok(notice.deepCopy());
        }
        if (path.matches("notification/\\d+/read") && "PUT".equals(method)) {
            JsonObject notification = notification(longOf(path.split("/")[1]));
            if (notification == null || !member(userId, notification)) {
                return new BackendServer.Reply(2, "消息不存在", null);
            }
            notification.addProperty("isRead", true);
            return ok(true);
        }
        if (path.matches("video-api/userfans/\\d+/attention")) {
            long followeeId = longOf(path.split("/")[2]);
            if (!users.containsKey(followeeId) || followeeId == userId) {
                return new BackendServer.Reply(2, "用户不存在", null);
            }
            if ("POST".equals(method)) {
                follow(userId, followeeId);
            } else {
                follows.removeIf(follow -> follow.get("follower").getAsLong() == userId && follow.get("followee").getAsLong() == followeeId);
            }
            return ok(true);
        }
        return null;
    }

    // ---- groups ------------------------------------------------------------------------------

    /** The im-group requests on one group: rest is the path after "im-group/". */
    private BackendServer.Reply group(long userId, String method, String rest, JsonObject body, Map<String, String> query) {
        if (!rest.matches("(detail/|delete-user/list/|friend/add/|part/|all/)?\\d+")) {
            return null;
        }
        long id = longOf(rest.substring(rest.lastIndexOf('/') + 1));
        JsonObject group = groups.get(id);
        if (group == null || group.get("isDelete").getAsInt() == 1 || !members.get(id).contains(userId)) {
            return new BackendServer.Reply(2, "您不在该群", null);
        }
        boolean owner = group.get("userId").getAsLong() == userId;
        List<Long> list = members.get(id);
        switch (method + " " + rest.replaceAll("\\d+$", "{id}")) {
            case "GET detail/{id}": {
                JsonObject details = new JsonObject();
                details.add("imGroup", imGroup(group));
                details.addProperty("role", owner ? 2 : 0);
                JsonArray users = new JsonArray();
                for (Long memberId : list) {
                    users.add(userDetail(memberId, false));
                }
                details.add("userDetailList", users);
                return ok(details);
            }
            case "GET delete-user/list/{id}": {
                List<Long> others = new ArrayList<>(list);
                others.remove(userId);
                return ok(areas(others, userId, query.get("keyword")));
            }
            case "PUT {id}": {
                String name = body == null || !body.has("name") ? "" : body.get("name").getAsString().trim();
                if (!owner) {
                    return new BackendServer.Reply(2, "只有群主可以修改群信息", null);
                }
                if (name.isEmpty()) {
                    return new BackendServer.Reply(2, "请输入群名称", null);
                }
                group.addProperty("name", name);
                if (body.has("avatar") && !body.get("avatar").getAsString().isEmpty()) {
                    group.add("avatar", body.get("avatar"));
                }
                group.addProperty("updateTime", now());
                return new BackendServer.Reply(0, "修改成功", imGroup(group));
            }
            case "POST friend/add/{id}": {
                if (!owner) {
                    return new BackendServer.Reply(2, "只有群主可以邀请", null);
                }
                List<Long> ids = invited(userId, list(body));
                if (ids == null || ids.isEmpty()) {
                    return new BackendServer.Reply(2, "请选择好友", null);
                }
                for (Long memberId : ids) {
                    if (!list.contains(memberId)) {
                        list.add(memberId);
                    }
                }
                return new BackendServer.Reply(0, "邀请成功", imGroup(group));
            }
            case "DELETE part/{id}": {
                if (!owner) {
                    return new BackendServer.Reply(2, "只有群主可以移除成员", null);
                }
                JsonArray ids = list(body);
                if (ids == null || ids.size() == 0) {
                    return new BackendServer.Reply(2, "请选择成员", null);
                }
                for (JsonElement memberId : ids) {
                    if (memberId.getAsLong() != userId) {
                        list.remove(memberId.getAsLong());
                    }
                }
                return new BackendServer.Reply(0, "移除成功", imGroup(group));
            }
            case "DELETE {id}":
                if (owner) {
                    return new BackendServer.Reply(2, "群主不能退出，请解散群聊", null);
                }
                list.remove(userId);
                return new BackendServer.Reply(0, "已退出群聊", true);
            case "DELETE all/{id}":
                if (!owner) {
                    return new BackendServer.Reply(2, "只有群主可以解散群聊", null);
                }
                group.addProperty("isDelete", 1);
                group.addProperty("updateTime", now());
                return new BackendServer.Reply(0, "群聊已解散", true);
            default:
                return null;
        }
    }

    /** im-group/add: a group of the caller and the friends invited, named after its first members. */
    private BackendServer.Reply create(long userId, JsonArray body) {
        List<Long> ids = invited(userId, body);
        if (ids == null) {
            return new BackendServer.Reply(2, "只能邀请好友", null);
        }
        if (ids.isEmpty()) {
            return new BackendServer.Reply(2, "请选择群成员", null);
        }
        List<String> names = new ArrayList<>();
        names.add(users.get(userId).get("nickname").getAsString());
        for (Long id : ids) {
            if (names.size() < 3) {
                names.add(users.get(id).get("nickname").getAsString());
            }
        }
        long id = addGroup(userId, String.join("、", names), ids);
        return new BackendServer.Reply(0, "创建成功", imGroup(groups.get(id)));
    }

    /** The users a body of UserDetailList invites (their inviteUserId), or null when one is not a friend. */
    private List<Long> invited(long userId, JsonArray body) {
        List<Long> ids = new ArrayList<>();
        if (body == null) {
            return ids;
        }
        Set<Long> own = friends.getOrDefault(userId, new LinkedHashSet<>());
        for (JsonElement item : body) {
            long id = item.getAsJsonObject().get("inviteUserId").getAsLong();
            if (!own.contains(id)) {
                return null;
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private JsonArray groupsOf(long userId, String name) {
        JsonArray list = new JsonArray();
        groups.forEach((id, group) -> {
            if (group.get("isDelete").getAsInt() == 0 && members.get(id).contains(userId)
                    && (name == null || group.get("name").getAsString().contains(name))) {
                list.add(imGroup(group));
            }
        });
        return list;
    }

    private JsonObject imGroup(JsonObject group) {
        JsonObject copy = group.deepCopy();
        copy.addProperty("userCount", members.get(group.get("id").getAsLong()).size());
        return copy;
    }

    // ---- friends -----------------------------------------------------------------------------

    /**
     * These users (friends or group members) as the address book's areas: one per first letter of
     * the nickname ("~" for a name not starting with a letter, last), each with the users both as
     * ImFriendList (imFriendList) and as UserDetail (userDetailList); keyword filters nicknames.
     */
    private JsonArray areas(Iterable<Long> ids, long userId, String keyword) {
        Map<String, JsonObject> areas = new TreeMap<>();
        for (Long id : ids) {
            JsonObject friend = users.get(id);
            String nickname = friend.get("nickname").getAsString();
            if (keyword != null && !nickname.contains(keyword)) {
                continue;
            }
            JsonObject area = areas.computeIfAbsent(firstName(nickname), name -> {
                JsonObject created = new JsonObject();
                created.addProperty("name", name);
                created.add("imFriendList", new JsonArray());
                created.add("userDetailList", new JsonArray());
                return created;
            });
            JsonObject organization = merchants.current(null, id);
            JsonObject item = new JsonObject();
            item.addProperty("toTargetType", organization == null ? 0 : organization.get("targetType").getAsInt());
            item.addProperty("invitation", false);
            item.addProperty("toUserId", id);
            item.addProperty("toTargetId", organization == null ? 0 : organization.get("targetId").getAsLong());
            item.addProperty("name", organization == null ? "" : organization.get("name").getAsString());
            item.addProperty("avatar", avatar(friend));
            item.addProperty("nickname", nickname);
            item.addProperty("phone", friend.get("phone").getAsString());
            item.addProperty("firstName", firstName(nickname));
            item.addProperty("userId", userId);
            area.getAsJsonArray("imFriendList").add(item);
            area.getAsJsonArray("userDetailList").add(userDetail(id, true));
        }
        JsonArray list = new JsonArray();
        areas.values().forEach(list::add);
        return list;
    }

    /** A user as UserDetail (full) or as a group's UserDetailList. */
    private JsonObject userDetail(long id, boolean full) {
        JsonObject user = users.get(id);
        JsonObject organization = merchants.current(null, id);
        JsonObject detail = new JsonObject();
        detail.addProperty("targetType", organization == null ? 0 : organization.get("targetType").getAsInt());
        detail.addProperty("targetId", organization == null ? 0 : organization.get("targetId").getAsLong());
        detail.addProperty("avatar", avatar(user));
        detail.addProperty("nickname", user.get("nickname").getAsString());
        detail.addProperty("inviteUserId", id);
        if (full) {
            detail.addProperty("userId", id);
            detail.addProperty("type", true);
            detail.addProperty("firstName", firstName(user.get("nickname").getAsString()));
            detail.addProperty("role", 0);
            detail.addProperty("organizationName", organization == null ? "" : organization.get("name").getAsString());
        }
        return detail;
    }

    private static String firstName(String nickname) {
        char first = nickname.isEmpty() ? '~' : Character.toUpperCase(nickname.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "~";
    }

    private static String avatar(JsonObject user) {
        return user.has("avatar") && !user.get("avatar").isJsonNull() ? user.get("avatar").getAsString() : "";
    }

    // ---- notifications, fans, likes and comments --------------------------------------------

    private boolean member(long userId, JsonObject notification) {
        return merchants.membership(userId, notification.get("identityId").getAsLong()) != null;
    }

    /** notification/count: the organization's unread notifications by type. */
    private BackendServer.Reply count(long userId, Map<String, String> query) {
        long targetId = longOf(query.get("identityId"));
        if (merchants.membership(userId, targetId) == null) {
            return new BackendServer.Reply(2, "无该机构权限", null);
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int type = 1; type < COUNT_KEYS.length; type++) {
            counts.put(COUNT_KEYS[type], 0);
        }
        for (JsonObject notification : notifications) {
            int type = notification.get("type").getAsInt();
            if (notification.get("identityId").getAsLong() == targetId && !notification.get("isRead").getAsBoolean()
                    && type > 0 && type < COUNT_KEYS.length) {
                counts.merge(COUNT_KEYS[type], 1, Integer::sum);
            }
        }
        return ok(counts);
    }

    /** notification: a page of the organization's notifications of one type, newest first. */
    private BackendServer.Reply notifications(long userId, Map<String, String> query) {
        long targetId = longOf(query.get("identityId"));
        if (merchants.membership(userId, targetId) == null) {
            return new BackendServer.Reply(2, "无该机构权限", null);
        }
        int type = (int) longOf(query.get("type"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notification : notifications) {
            if (notification.get("identityId").getAsLong() == targetId && notification.get("type").getAsInt() == type) {
                JsonObject item = notification.deepCopy();
                item.addProperty("toUserId", userId);
                list.add(0, item);
            }
        }
        return page(list, query);
    }

    private BackendServer.Reply readAll(long userId, Map<String, String> form) {
        long targetId = longOf(form.get("identityId"));
        if (merchants.membership(userId, targetId) == null) {
            return new BackendServer.Reply(2, "无该机构权限", null);
        }
        for (JsonObject notification : notifications) {
            if (notification.get("identityId").getAsLong() == targetId) {
                notification.addProperty("isRead", true);
            }
        }
        return ok(true);
    }

    /** video-api/userfans/fans: who follows the user, newest first; followStatus 3 when followed back, else 2. */
    private BackendServer.Reply fans(long userId, Map<String, String> query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject follow : follows) {
            long fanId = follow.get("follower").getAsLong();
            if (follow.get("followee").getAsLong() == userId && users.containsKey(fanId)) {
                JsonObject fan = new JsonObject();
                fan.addProperty("id", fanId);
                fan.addProperty("avatar", avatar(users.get(fanId)));
                fan.addProperty("nickname", users.get(fanId).get("nickname").getAsString());
                fan.addProperty("followStatus", follows(userId, fanId) ? 3 : 2);
                fan.add("createTime", follow.get("createTime"));
                list.add(0, fan);
            }
        }
        return page(list, query);
    }

    /** The likes (LikeMsgPO) or comments (CommentMsgPO) on the user's videos, newest first. */
    private List<JsonObject> reactionsOf(long userId, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reaction : reactions) {
            if (reaction.get("owner").getAsLong() == userId && kind.equals(reaction.get("kind").getAsString())) {
                JsonObject from = users.get(reaction.get("userId").getAsLong());
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "userId", "videoId", "title", "createTime"}) {
                    item.add(field, reaction.get(field));
                }
                item.addProperty("nickname", from.get("nickname").getAsString());
                item.addProperty("userAvatar", avatar(from));
                item.addProperty("cover", "");
                item.addProperty("summary", "");
                item.addProperty("replyContent", "");
                item.addProperty("like".equals(kind) ? "text" : "content", reaction.get("text").getAsString());
                list.add(0, item);
            }
        }
        return list;
    }

    /** One page (page from 1, pageSize) of the list. */
    private static BackendServer.Reply page(List<JsonObject> list, Map<String, String> query) {
        return BackendServer.page(list, Math.max(1, (int) longOf(query.get("page"))), Math.max(1, (int) longOf(query.get("pageSize"))));
    }

    /** A JSON array body (BackendServer hands it on as {"list": [...]}), or null. */
    private static JsonArray list(JsonObject body) {
        return body == null || !body.has("list") ? null : body.getAsJsonArray("list");
    }

    private static long longOf(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }
}
