package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's messages part: each user's IM token (the IM service's sign-in; made on
 * the first ask, replaced on a PUT) and the notifications sent to a user under an identity (the
 * user's organization type and id, 0 and 0 for the user's own), by type (1 interaction, 2 orders,
 * 3 income, 4 announcements, 5 system), read or not: their unread counts, their pages, reading one
 * and reading all. Part of {@link BackendServer}, which calls it under its lock.
 */
final class Messages {

    /** The count keys the message tab reads, by notification type (1 to 4). */
    private static final String[] COUNT_KEYS = {"interaction", "orderNotify", "profitNotify", "announcementNotify"};

    private final Map<Long, String> tokens = new HashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 5000;

    /** Sends a notification to this user under the identity; gives its id. */
    long addNotification(long userId, int identity, long identityId, int type, String title) {
        JsonObject notification = new JsonObject();
        long id = nextId++;
        notification.addProperty("id", id);
        notification.addProperty("msgId", String.valueOf(id));
        notification.addProperty("toUserId", userId);
        notification.addProperty("identity", identity);
        notification.addProperty("identityId", identityId);
        notification.addProperty("type", type);
        notification.addProperty("category", 0);
        notification.addProperty("fromType", 0);
        notification.addProperty("title", title);
        notification.addProperty("subtitle", "");
        notification.addProperty("isRead", false);
        notification.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new java.util.Date()));
        notifications.add(notification);
        return id;
    }

    /** Answers a messages request, or null when the path is not one of this part's. */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!call.matches("\\w+ (im/token|notification(/.*)?)")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        switch (call) {
            case "GET im/token":
                return ok(tokens.computeIfAbsent(userId, id -> token()));
            case "PUT im/token":
                tokens.put(userId, token());
                return ok(tokens.get(userId));
            case "GET notification/count": {
                JsonObject counts = new JsonObject();
                for (int type = 1; type <= COUNT_KEYS.length; type++) {
                    int unread = 0;
                    for (JsonObject notification : of(userId, query)) {
                        if (notification.get("type").getAsInt() == type && !notification.get("isRead").getAsBoolean()) {
                            unread++;
                        }
                    }
                    counts.addProperty(COUNT_KEYS[type - 1], unread);
                }
                return ok(counts);
            }
            case "GET notification":
                return page(userId, query);
            case "POST notification/read_all": {
                int read = 0;
                for (JsonObject notification : of(userId, form)) {
                    if (!notification.get("isRead").getAsBoolean()) {
                        notification.addProperty("isRead", true);
                        read++;
                    }
                }
                return ok(read);
            }
            case "POST notification/isReadMsg.do": {
                JsonObject tips = new JsonObject();
                tips.addProperty("isRead", 1);
                for (JsonObject notification : notifications) {
                    if (notification.get("toUserId").getAsLong() == userId && !notification.get("isRead").getAsBoolean()) {
                        tips.addProperty("isRead", 0);
                    }
                }
                return ok(tips);
            }
            default:
                if (call.matches("PUT notification/\\d+/read")) {
                    long id = Long.parseLong(call.split("/")[1]);
                    for (JsonObject notification : notifications) {
                        if (notification.get("id").getAsLong() == id && notification.get("toUserId").getAsLong() == userId) {
                            notification.addProperty("isRead", true);
                            return ok(id);
                        }
                    }
                    return new BackendServer.Reply(2, "通知不存在", null);
                }
                return null;
        }
    }

    /** A page (page from 1) of the notifications of one type under the identity, the newest first. */
    private BackendServer.Reply page(long userId, Map<String, String> query) {
        int type = number(query, "type");
        int page = Math.max(1, number(query, "page"));
        int pageSize = number(query, "pageSize") > 0 ? number(query, "pageSize") : 10;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject notification : of(userId, query)) {
            if (notification.get("type").getAsInt() == type) {
                matching.add(0, notification);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(matching.size(), page * pageSize); i++) {
            data.add(matching.get(i).deepCopy());
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", matching.size());
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", pageSize);
        BackendServer.Reply reply = ok(data);
        reply.pagination = pagination;
        return reply;
    }

    /** The user's notifications under the identity the parameters name. */
    private List<JsonObject> of(long userId, Map<String, String> parameters) {
        int identity = number(parameters, "identity");
        long identityId = parameters.get("identityId") == null ? 0 : Long.parseLong(parameters.get("identityId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notification : notifications) {
            if (notification.get("toUserId").getAsLong() == userId && notification.get("identity").getAsInt() == identity
                    && notification.get("identityId").getAsLong() == identityId) {
                list.add(notification);
            }
        }
        return list;
    }

    private static int number(Map<String, String> parameters, String name) {
        String value = parameters.get(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }
}
