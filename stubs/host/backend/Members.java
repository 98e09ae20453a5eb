package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend stand-in's members part: the members of each store (the app's {@code app/member/*}
 * calls), their grades and labels, benefits, trades and balances (the statements of recharges),
 * and the service logs employees write. Only employees of a store reach its members. Part of
 * {@link BackendServer}, which calls it under its lock.
 */
final class Members {

    /** The grade every store has; the app gives it to a new member by default. */
    static final long DEFAULT_GRADE = 1;
    /** The trade kind (subOrderType) of a recharge: money put on the member's balance. */
    static final int RECHARGE = 34;

    /** The calls about one member, named by "id" or "memberId". */
    private static final java.util.Set<String> ONE_MEMBERS = new java.util.HashSet<>(java.util.Arrays.asList(
            "POST store-api/app/member", "POST store-api/app/member/update", "POST store-api/app/member/labelData",
            "POST store-api/app/member/label/update", "POST store-api/app/member/benefits/list",
            "POST store-api/app/member/benefits/page", "POST store-api/app/member/trade/list",
            "POST store-api/app/member/wallet", "POST store-api/app/member/serviceLog/add",
            "POST store-api/app/member/serviceLog/list"));

    private static final String[] MEMBER_FIELDS = {"name", "gender", "sourceType", "memberNumber", "account", "phone",
            "avatar", "wechat", "subName", "address", "remark", "adviser", "birthday", "city"};

    private final Merchants merchants;
    private final List<JsonObject> members = new ArrayList<>();
    /** Grades: id, storeId (0 for the grade of every store), name. */
    private final List<JsonObject> grades = new ArrayList<>();
    /** The labels of stores: id, storeId, groupBy, name. */
    private final List<JsonObject> labels = new ArrayList<>();
    private final List<JsonObject> benefits = new ArrayList<>();
    private final List<JsonObject> trades = new ArrayList<>();
    private final List<JsonObject> statements = new ArrayList<>();
    private final List<JsonObject> serviceLogs = new ArrayList<>();
    private long nextId = DEFAULT_GRADE + 1;

    Members(Merchants merchants) {
        this.merchants = merchants;
        JsonObject grade = new JsonObject();
        grade.addProperty("id", DEFAULT_GRADE);
        grade.addProperty("storeId", 0);
        grade.addProperty("name", "普通会员");
        grades.add(grade);
    }

    /** Adds a grade of a store; gives its id. */
    long addGrade(long storeId, String name) {
        JsonObject grade = new JsonObject();
        grade.addProperty("id", nextId++);
        grade.addProperty("storeId", storeId);
        grade.addProperty("name", name);
        grades.add(grade);
        return grade.get("id").getAsLong();
    }

    /** Adds a label members of a store can be given, in a group of labels; gives its id. */
    long addLabel(long storeId, String groupBy, String name) {
        JsonObject label = new JsonObject();
        label.addProperty("id", nextId++);
        label.addProperty("storeId", storeId);
        label.addProperty("groupBy", groupBy);
        label.addProperty("name", name);
        labels.add(label);
        return label.get("id").getAsLong();
    }

    /** Gives a member one of its store's labels. */
    void giveLabel(long memberId, long labelId) {
        JsonObject member = member(memberId);
        for (JsonObject label : labels) {
            if (label.get("id").getAsLong() == labelId && label.get("storeId").equals(member.get("storeId"))) {
                member.getAsJsonArray("labels").add(memberLabel(label));
            }
        }
    }

    /** Adds a member of a store, as one added elsewhere (the admin site, an import); gives its id. */
    long addMember(long storeId, String name, String phone, String avatar, long gradeId, long sourceType) {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("phone", phone);
        fields.addProperty("avatar", avatar);
        fields.addProperty("gradeId", gradeId);
        fields.addProperty("sourceType", sourceType);
        return newMember(storeId, fields).get("id").getAsLong();
    }

    /**
     * Gives a member a benefit: a card of count uses (type 1, subType 11) or, with count 0, of
     * unlimited uses (subType 12); gives its id.
     */
    long addBenefit(long memberId, String name, int count) {
        JsonObject member = member(memberId);
        JsonObject benefit = new JsonObject();
        benefit.addProperty("id", nextId++);
        benefit.addProperty("memberId", memberId);
        benefit.addProperty("storeId", member.get("storeId").getAsLong());
        benefit.addProperty("type", 1);
        benefit.addProperty("subType", count == 0 ? 12 : 11);
        benefit.addProperty("name", name);
        benefit.addProperty("totalCount", count);
        benefit.addProperty("usedCount", 0);
        benefit.addProperty("createTime", now());
        benefits.add(benefit);
        return benefit.get("id").getAsLong();
    }

    /**
     * Adds a member's paid order of one item (subOrderType 21 card ... 34 recharge), price in
     * cents; a recharge goes onto the member's balance. Gives its id.
     */
    long addTrade(long memberId, String itemName, int price, int subOrderType) {
        JsonObject member = member(memberId);
        long storeId = member.get("storeId").getAsLong();
        JsonObject trade = new JsonObject();
        long id = nextId++;
        trade.addProperty("id", id);
        trade.addProperty("memberId", memberId);
        trade.addProperty("storeId", storeId);
        trade.addProperty("orderNumber", String.format(Locale.ROOT, "LSK%012d", id));
        trade.addProperty("price", price);
        trade.addProperty("subOrderType", subOrderType);
        trade.addProperty("orderStatus", 20);
        trade.addProperty("createTime", now());
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("name", itemName);
        item.addProperty("unitPrice", price);
        item.addProperty("totalPrice", price);
        JsonArray items = new JsonArray();
        items.add(item);
        trade.add("items", items);
        trades.add(trade);
        if (subOrderType == RECHARGE) {
            addStatement(member, price, 1, 1, 0, "充值");
        }
        return id;
    }

    /** The member with this id as the server keeps it (not a copy), or null. */
    JsonObject member(long id) {
        for (JsonObject member : members) {
            if (member.get("id").getAsLong() == id) {
                return member;
            }
        }
        return null;
    }

    /** The members of a store as the server keeps them (not copies), oldest first. */
    List<JsonObject> membersOf(long storeId) {
        return select(members, m -> m.get("storeId").getAsLong() == storeId);
    }

    /** The service logs written on a member, newest first (copies). */
    List<JsonObject> serviceLogsOf(long memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject log : newestFirst(select(serviceLogs, l -> l.get("memberId").getAsLong() == memberId))) {
            list.add(log.deepCopy());
        }
        return list;
    }

    /**
     * Answers a members request ({@code POST store-api/app/member...}), or null when the path is
     * not one of this part's. The session is the caller's; user is the session's logged-in user.
     */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!call.equals("POST store-api/app/member") && !call.startsWith("POST store-api/app/member/")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        JsonObject args = body == null ? new JsonObject() : body;
        switch (call) {
            case "POST store-api/app/member/list":
                return list(userId, args);
            case "POST store-api/app/member/add":
                return add(userId, args);
            case "POST store-api/app/member/grade": {
                long storeId = args.has("store_id") ? longOf(args, "store_id", 0) : longOf(args, "id", 0);
                if (merchants.membership(userId, storeId) == null) {
                    return noStore();
                }
                return ok(copies(select(grades, g -> g.get("storeId").getAsLong() == 0 || g.get("storeId").getAsLong() == storeId)));
            }
            case "POST store-api/app/member/label/top":
                return merchants.membership(userId, longOf(args, "id", 0)) == null ? noStore() : ok(topLabels(longOf(args, "id", 0)));
            default:
                if (!ONE_MEMBERS.contains(call)) {
                    return null;
                }
        }
        // The rest are one member's: by "id" or "memberId".
        long memberId = args.has("memberId") ? longOf(args, "memberId", 0) : longOf(args, "id", 0);
        JsonObject member = member(memberId);
        if (member == null || merchants.membership(userId, member.get("storeId").getAsLong()) == null) {
            return new BackendServer.Reply(2, "会员不存在", null);
        }
        switch (call) {
            case "POST store-api/app/member":
                return ok(member.deepCopy());
            case "POST store-api/app/member/update":
                return update(member, args);
            case "POST store-api/app/member/labelData":
                return ok(labelData(member));
            case "POST store-api/app/member/label/update":
                return updateLabels(member, args);
            case "POST store-api/app/member/benefits/list":
                return ok(copies(benefitsOf(memberId)));
            case "POST store-api/app/member/benefits/page":
                return page(benefitsOf(memberId), args);
            case "POST store-api/app/member/trade/list":
                return page(newestFirst(select(trades, t -> t.get("memberId").getAsLong() == memberId)), args);
            case "POST store-api/app/member/wallet":
                return ok(wallet(member));
            case "POST store-api/app/member/serviceLog/add":
                return addServiceLog(user, member, args);
            default: // serviceLog/list
                return page(newestFirst(select(serviceLogs, l -> l.get("memberId").getAsLong() == memberId)), args);
        }
    }

    /** list: a store's members, by grade, label and source (-1 or absent: any) and a keyword in the name or phone. */
    private BackendServer.Reply list(long userId, JsonObject args) {
        long storeId = longOf(args, "id", 0);
        if (merchants.membership(userId, storeId) == null) {
            return noStore();
        }
        long gradeId = longOf(args, "gradeId", -1);
        long labelId = longOf(args, "labelId", -1);
        long sourceType = longOf(args, "sourceType", -1);
        String keyword = stringOf(args, "keyword").trim();
        return page(newestFirst(select(membersOf(storeId), m -> (gradeId == -1 || m.get("gradeId").getAsLong() == gradeId)
                && (sourceType == -1 || m.get("sourceType").getAsLong() == sourceType)
                && (labelId == -1 || hasLabel(m, labelId))
                && (keyword.isEmpty() || stringOf(m, "name").contains(keyword) || stringOf(m, "phone").contains(keyword)))), args);
    }

    private BackendServer.Reply add(long userId, JsonObject args) {
        long storeId = longOf(args, "storeId", 0);
        if (merchants.membership(userId, storeId) == null) {
            return noStore();
        }
        BackendServer.Reply refused = refused(args, storeId, 0);
        return refused != null ? refused : ok(newMember(storeId, args).deepCopy());
    }

    private BackendServer.Reply update(JsonObject member, JsonObject args) {
        long storeId = member.get("storeId").getAsLong();
        JsonObject fields = member.deepCopy();
        for (Map.Entry<String, JsonElement> field : args.entrySet()) {
            fields.add(field.getKey(), field.getValue());
        }
        BackendServer.Reply refused = refused(fields, storeId, member.get("id").getAsLong());
        if (refused != null) {
            return refused;
        }
        setFields(member, args);
        return ok(member.deepCopy());
    }

    /** Why these fields can't make a member of the store (other than the member with id self), or null. */
    private BackendServer.Reply refused(JsonObject fields, long storeId, long self) {
        String name = stringOf(fields, "name").trim();
        String phone = stringOf(fields, "phone").trim();
        if (name.isEmpty()) {
            return new BackendServer.Reply(2, "会员姓名不能为空", null);
        }
        if (phone.isEmpty()) {
            return new BackendServer.Reply(2, "会员手机号不能为空", null);
        }
        for (JsonObject other : membersOf(storeId)) {
            if (other.get("id").getAsLong() != self && phone.equals(stringOf(other, "phone"))) {
                return new BackendServer.Reply(2, "该手机号已是本店会员", null);
            }
        }
        long gradeId = longOf(fields, "gradeId", 0);
        if (gradeId != 0 && grade(storeId, gradeId) == null) {
            return new BackendServer.Reply(2, "会员等级不存在", null);
        }
        return null;
    }

    private JsonObject newMember(long storeId, JsonObject fields) {
        JsonObject member = new JsonObject();
        member.addProperty("id", nextId++);
        member.addProperty("storeId", storeId);
        member.addProperty("storeName", merchants.organization(storeId).get("name").getAsString());
        member.addProperty("userId", 0);
        member.addProperty("gender", 0);
        member.addProperty("gradeId", 0);
        member.addProperty("sourceType", 0);
        member.add("labels", new JsonArray());
        member.addProperty("createTime", now());
        setFields(member, fields);
        if (stringOf(member, "memberNumber").trim().isEmpty()) {
            member.addProperty("memberNumber", String.format(Locale.ROOT, "%08d", member.get("id").getAsLong()));
        }
        members.add(member);
        return member;
    }

    private void setFields(JsonObject member, JsonObject fields) {
        for (String field : MEMBER_FIELDS) {
            if (fields.has(field)) {
                member.add(field, fields.get(field));
            }
        }
        if (fields.has("gradeId")) {
            long gradeId = longOf(fields, "gradeId", 0);
            JsonObject grade = grade(member.get("storeId").getAsLong(), gradeId);
            member.addProperty("gradeId", grade == null ? 0 : gradeId);
            member.addProperty("gradeName", grade == null ? "" : grade.get("name").getAsString());
        }
    }

    private JsonObject grade(long storeId, long gradeId) {
        for (JsonObject grade : grades) {
            long owner = grade.get("storeId").getAsLong();
            if (grade.get("id").getAsLong() == gradeId && (owner == 0 || owner == storeId)) {
                return grade;
            }
        }
        return null;
    }

    private static boolean hasLabel(JsonObject member, long labelId) {
        return hasLabel(member.getAsJsonArray("labels"), labelId);
    }

    /** labelData: the store's labels by group, and the member's. */
    private JsonObject labelData(JsonObject member) {
        long storeId = member.get("storeId").getAsLong();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject label : labels) {
            if (label.get("storeId").getAsLong() == storeId) {
                groups.computeIfAbsent(label.get("groupBy").getAsString(), g -> new JsonArray()).add(labelOf(label));
            }
        }
        JsonArray groupList = new JsonArray();
        groups.forEach((groupBy, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupBy", groupBy);
            group.add("list", list);
            groupList.add(group);
        });
        JsonObject data = new JsonObject();
        data.add("labels", groupList);
        data.add("memberLabels", member.get("labels").deepCopy());
        return data;
    }

    /**
     * label/update: the member's labels become the ones given; a label given by name alone (no
     * labelId) is the store's label of that name, made in the group "自定义" when there is none.
     */
    private BackendServer.Reply updateLabels(JsonObject member, JsonObject args) {
        long storeId = member.get("storeId").getAsLong();
        JsonArray given = args.has("labels") && args.get("labels").isJsonArray() ? args.getAsJsonArray("labels") : new JsonArray();
        JsonArray chosen = new JsonArray();
        for (JsonElement element : given) {
            JsonObject wanted = element.getAsJsonObject();
            long labelId = longOf(wanted, "labelId", 0);
            JsonObject label = null;
            for (JsonObject own : labels) {
                if (own.get("storeId").getAsLong() == storeId && (labelId != 0
                        ? own.get("id").getAsLong() == labelId : own.get("name").getAsString().equals(stringOf(wanted, "name").trim()))) {
                    label = own;
                }
            }
            if (label == null && labelId != 0) {
                return new BackendServer.Reply(2, "标签不存在", null);
            }
            if (label == null) {
                String name = stringOf(wanted, "name").trim();
                if (name.isEmpty()) {
                    continue;
                }
                addLabel(storeId, "自定义", name);
                label = labels.get(labels.size() - 1);
            }
            if (!hasLabel(chosen, label.get("id").getAsLong())) {
                chosen.add(memberLabel(label));
            }
        }
        member.add("labels", chosen);
        return ok(chosen.deepCopy());
    }

    /** A member's label: its own id, the store label's id (labelId) and name. */
    private JsonObject memberLabel(JsonObject label) {
        JsonObject memberLabel = new JsonObject();
        memberLabel.addProperty("id", nextId++);
        memberLabel.addProperty("labelId", label.get("id").getAsLong());
        memberLabel.addProperty("name", label.get("name").getAsString());
        return memberLabel;
    }

    private static boolean hasLabel(JsonArray memberLabels, long labelId) {
        for (JsonElement label : memberLabels) {
            if (label.getAsJsonObject().get("labelId").getAsLong() == labelId) {
                return true;
            }
        }
        return false;
    }

    /** label/top: the store's labels its members carry, the most carried first, at most ten. */
    private JsonArray topLabels(long storeId) {
        List<JsonObject> carried = new ArrayList<>();
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (JsonObject label : labels) {
            long id = label.get("id").getAsLong();
            int count = 0;
            for (JsonObject member : membersOf(storeId)) {
                count += hasLabel(member, id) ? 1 : 0;
            }
            if (label.get("storeId").getAsLong() == storeId && count > 0) {
                carried.add(label);
                counts.put(id, count);
            }
        }
        carried.sort(Comparator.comparing((JsonObject l) -> counts.get(l.get("id").getAsLong())).reversed());
        JsonArray top = new JsonArray();
        for (JsonObject label : carried.subList(0, Math.min(10, carried.size()))) {
            top.add(labelOf(label));
        }
        return top;
    }

    private static JsonObject labelOf(JsonObject label) {
        JsonObject item = new JsonObject();
        item.addProperty("id", label.get("id").getAsLong());
        item.addProperty("labelId", label.get("id").getAsLong());
        item.addProperty("name", label.get("name").getAsString());
        return item;
    }

    private List<JsonObject> benefitsOf(long memberId) {
        return select(benefits, b -> b.get("memberId").getAsLong() == memberId);
    }

    /** wallet: the member's balance (recharges) and what the member spent (other trades), in cents. */
    private JsonObject wallet(JsonObject member) {
        long memberId = member.get("id").getAsLong();
        int balance = 0;
        for (JsonObject statement : statements) {
            if (statement.get("memberId").getAsLong() == memberId && statement.get("integral").getAsInt() == 0) {
                balance += statement.get("port").getAsInt() == 1 ? statement.get("money").getAsInt() : -statement.get("money").getAsInt();
            }
        }
        int spent = 0;
        for (JsonObject trade : trades) {
            if (trade.get("memberId").getAsLong() == memberId && trade.get("subOrderType").getAsInt() != RECHARGE) {
                spent += trade.get("price").getAsInt();
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("id", memberId);
        wallet.addProperty("totalBalanceMoney", balance);
        wallet.addProperty("tradeTotalPrice", spent);
        return wallet;
    }

    private void addStatement(JsonObject member, int money, int port, int type, int integral, String remark) {
        JsonObject statement = new JsonObject();
        statement.addProperty("id", nextId++);
        statement.addProperty("memberId", member.get("id").getAsLong());
        statement.addProperty("storeId", member.get("storeId").getAsLong());
        statement.addProperty("money", money);
        statement.addProperty("port", port);
        statement.addProperty("type", type);
        statement.addProperty("integral", integral);
        statement.addProperty("remark", remark);
        statement.addProperty("createTime", now());
        statements.add(statement);
    }

    /** serviceLog/add: what an employee did for the member, written under the user's name. */
    private BackendServer.Reply addServiceLog(JsonObject user, JsonObject member, JsonObject args) {
        String content = stringOf(args, "content");
        if (content.trim().isEmpty()) {
            return new BackendServer.Reply(2, "请输入服务日志", null);
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId++);
        log.addProperty("memberId", member.get("id").getAsLong());
        log.addProperty("storeId", member.get("storeId").getAsLong());
        log.addProperty("userId", user.get("id").getAsLong());
        log.addProperty("nickname", user.get("nickname").getAsString());
        log.add("avatar", user.has("avatar") ? user.get("avatar") : null);
        log.addProperty("content", content);
        log.addProperty("createTime", now());
        serviceLogs.add(log);
        return ok(log.deepCopy());
    }

    /** A page of the list (page from 1, pageSize 10 when not asked). */
    private static BackendServer.Reply page(List<JsonObject> list, JsonObject args) {
        return BackendServer.page(list, (int) Math.max(1, longOf(args, "page", 1)), (int) Math.max(1, longOf(args, "pageSize", 10)));
    }

    /** The items that match, in the order kept (oldest first). */
    private static List<JsonObject> select(List<JsonObject> items, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            if (test.test(item)) {
                list.add(item);
            }
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>(items);
        java.util.Collections.reverse(list);
        return list;
    }

    private static JsonArray copies(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item.deepCopy());
        }
        return array;
    }

    private static long longOf(JsonObject object, String key, long otherwise) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? otherwise : value.getAsLong();
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static BackendServer.Reply noStore() {
        return new BackendServer.Reply(2, "无该门店权限", null);
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }
}
