package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's merchants part: the organizations and stores users work in (as
 * employees), the organization each session works in, the app menus and roles, orders with their
 * verification, the income and cost records the counts and wallets are made from. Part of
 * {@link BackendServer}, which calls it under its lock.
 */
final class Merchants {

    /** The organization type of a store; other types are organizations above stores. */
    static final int STORE = 5;

    private final Map<Long, JsonObject> organizations = new LinkedHashMap<>();
    private final List<JsonObject> employees = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Money records: targetId, kind ("income" or "cost"), amount in cents, time. */
    private final List<JsonObject> records = new ArrayList<>();
    private final List<JsonObject> menus = new ArrayList<>();
    private final List<JsonObject> roles = new ArrayList<>();
    private long nextId = 1000;

    Merchants() {
        String[][] menuRows = {
                {"门店管理", "会员管理", "b_member"}, {"门店管理", "预约管理", "b_subscribe"},
                {"门店管理", "开单", "b_bill"}, {"门店管理", "扫码核销", "b_scan"},
                {"门店管理", "提货订单", "b_extract"}, {"门店管理", "作品管理", "b_works"},
                {"门店管理", "员工排班", "b_schedul"}, {"门店管理", "员工管理", "employee"},
                {"机构管理", "邀请会员", "invitation"}, {"机构管理", "会员绑定", "binding"},
                {"机构管理", "企业认证", "certification"}, {"机构管理", "团队管理", "team"},
                {"专区", "采购专区", "b_purchase"}, {"专区", "启用专区", "b_enable"},
        };
        for (String[] row : menuRows) {
            JsonObject menu = new JsonObject();
            menu.addProperty("id", menus.size() + 1);
            menu.addProperty("groupName", row[0]);
            menu.addProperty("name", row[1]);
            menu.addProperty("cover", "");
            menu.addProperty("menuType", 1);
            menu.addProperty("appJumpType", "1");
            menu.addProperty("appParameter", row[2]);
            menu.addProperty("organizationType", 0);
            menu.addProperty("sortIndex", menus.size());
            menu.addProperty("status", 1);
            menu.addProperty("createTime", "2020-12-01T00:00:00.000+0800");
            menus.add(menu);
        }
        String[][] roleRows = {{"店长", "管理门店与员工"}, {"技师", "接待预约、提供服务"}, {"前台", "开单与收银"}};
        for (String[] row : roleRows) {
            JsonObject role = new JsonObject();
            role.addProperty("id", roles.size() + 1);
            role.addProperty("name", row[0]);
            role.addProperty("description", row[1]);
            role.addProperty("isDefault", roles.isEmpty() ? 1 : 0);
            roles.add(role);
        }
    }

    /** Adds an organization (a store when targetType is {@link #STORE}) with this user as its manager; gives its id. */
    long addOrganization(JsonObject user, String name, int targetType) {
        long targetId = nextId++;
        JsonObject organization = new JsonObject();
        organization.addProperty("targetId", targetId);
        organization.addProperty("name", name);
        organization.addProperty("address", "");
        organization.addProperty("city", "");
        organization.addProperty("logo", "");
        organization.addProperty("targetType", targetType);
        organization.addProperty("targetTypeName", targetType == STORE ? "门店" : "机构");
        organizations.put(targetId, organization);
        addEmployee(targetId, user, 1, "1");
        return targetId;
    }

    /** Makes this user an employee of the organization (type 1 manages it); gives the employee's id. */
    long addEmployee(long targetId, JsonObject user, int employeeType, String roleIds) {
        JsonObject employee = new JsonObject();
        long id = nextId++;
        employee.addProperty("id", id);
        employee.addProperty("targetId", targetId);
        employee.addProperty("storeId", targetId);
        employee.addProperty("userId", user.get("id").getAsLong());
        employee.addProperty("name", user.get("nickname").getAsString());
        employee.addProperty("phone", user.get("phone").getAsString());
        employee.addProperty("avatar", "");
        employee.addProperty("employeeType", employeeType);
        employee.addProperty("organizationRoleIds", roleIds);
        employee.addProperty("isJob", 1);
        employees.add(employee);
        return id;
    }

    /** Adds an unverified order of a store, price in cents; gives its id. */
    long addOrder(long storeId, String orderNumber, int price) {
        JsonObject order = new JsonObject();
        long id = nextId++;
        order.addProperty("id", id);
        order.addProperty("orderNumber", orderNumber);
        order.addProperty("storeId", storeId);
        order.addProperty("price", price);
        order.addProperty("orderStatus", 1);
        order.addProperty("createTime", System.currentTimeMillis());
        orders.put(orderNumber, order);
        return id;
    }

    /** Adds a cost (a purchase, a payout) of an organization, in cents, made now. */
    void addCost(long targetId, int amount) {
        addRecord(targetId, "cost", amount);
    }

    /** The organization with this id as the server keeps it (not a copy), or null. */
    JsonObject organization(long targetId) {
        return organizations.get(targetId);
    }

    /** The employees of an organization, as the server keeps them (not copies). */
    List<JsonObject> employeesOf(long targetId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject employee : employees) {
            if (employee.get("targetId").getAsLong() == targetId) {
                list.add(employee);
            }
        }
        return list;
    }

    JsonObject order(String orderNumber) {
        JsonObject order = orders.get(orderNumber);
        return order == null ? null : order.deepCopy();
    }

    /**
     * Answers a merchants request, or null when the path is not one of this part's. The session
     * is the caller's (null when there is none); user is the session's logged-in user.
     */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!call.matches("\\w+ (v2/organization-api|store-api|mall-api)/.*")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        JsonObject current = current(session, userId);
        switch (call) {
            case "GET v2/organization-api/organizationList":
                return ok(organizationsOf(userId));
            case "PUT v2/organization-api/saveOrganizationSession": {
                long targetId = body == null || !body.has("targetId") ? 0 : body.get("targetId").getAsLong();
                if (membership(userId, targetId) == null) {
                    return new BackendServer.Reply(2, "无该机构权限", null);
                }
                session.targetId = targetId;
                return ok(sessionData(organizations.get(targetId), userId));
            }
            case "GET v2/organization-api/getOrganizationSession":
                return current == null ? new BackendServer.Reply(2, "未选择机构", null) : ok(sessionData(current, userId));
            case "POST store-api/app/store": {
                long storeId = body == null || !body.has("storeId") ? 0 : body.get("storeId").getAsLong();
                return organizations.containsKey(storeId) ? ok(store(storeId)) : new BackendServer.Reply(2, "门店不存在", null);
            }
            case "POST store-api/app/store/employee":
                return ok(employee(idOf(body)));
            case "GET v2/organization-api/appRole/useEmployeeByMenu": {
                JsonArray list = new JsonArray();
                if (current != null) {
                    menus.forEach(list::add);
                }
                return ok(list);
            }
            case "GET v2/organization-api/appRole/role": {
                JsonArray list = new JsonArray();
                roles.forEach(list::add);
                return ok(list);
            }
            case "GET v2/organization-api/organization/count":
                return current == null ? ok(new JsonArray()) : ok(organizationCounts(current));
            case "GET v2/organization-api/organization/income/count":
                return current == null ? ok(new JsonArray()) : ok(incomeCounts(current));
            case "GET v2/organization-api/organization/cost/count":
                return current == null ? ok(new JsonArray()) : ok(moneyCounts(current, "cost", "支出统计"));
            case "POST mall-api/order/verify":
                return verify(current, form.get("orderNumber"));
            case "GET v2/organization-api/CompleteEmployeeInfo/employeeInfo":
                return current == null ? new BackendServer.Reply(2, "未选择机构", null) : ok(membership(userId, current.get("targetId").getAsLong()));
            case "GET v2/organization-api/wallet/wallet":
                return ok(wallet(current));
            default:
                if (call.startsWith("GET v2/organization-api/organization/employee/")) {
                    return ok(employee(Long.parseLong(call.substring(call.lastIndexOf('/') + 1))));
                }
                return null;
        }
    }

    private JsonArray organizationsOf(long userId) {
        JsonArray list = new JsonArray();
        for (JsonObject employee : employees) {
            if (employee.get("userId").getAsLong() == userId) {
                JsonObject organization = organizations.get(employee.get("targetId").getAsLong()).deepCopy();
                organization.addProperty("employeeId", employee.get("id").getAsLong());
                organization.addProperty("employeeName", employee.get("name").getAsString());
                organization.addProperty("employeeType", employee.get("employeeType").getAsInt());
                organization.addProperty("organizationRoleIds", employee.get("organizationRoleIds").getAsString());
                organization.addProperty("userId", userId);
                organization.addProperty("avatar", employee.get("avatar").getAsString());
                list.add(organization);
            }
        }
        return list;
    }

    /** The employees this user is, one per organization the user works in (as the server keeps them). */
    List<JsonObject> membershipsOf(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject employee : employees) {
            if (employee.get("userId").getAsLong() == userId) {
                list.add(employee);
            }
        }
        return list;
    }

    /** All the income of an organization so far, in cents. */
    int income(long targetId) {
        return sum(targetId, "income", null, LocalDate.now());
    }

    JsonObject membership(long userId, long targetId) {
        for (JsonObject employee : employees) {
            if (employee.get("userId").getAsLong() == userId && employee.get("targetId").getAsLong() == targetId) {
                return employee;
            }
        }
        return null;
    }

    /** The session's organization, or the user's first one while the session has chosen none. */
    JsonObject current(BackendServer.Session session, long userId) {
        if (session != null && session.targetId != null && membership(userId, session.targetId) != null) {
            return organizations.get(session.targetId);
        }
        JsonArray own = organizationsOf(userId);
        return own.size() == 0 ? null : organizations.get(own.get(0).getAsJsonObject().get("targetId").getAsLong());
    }

    private JsonObject sessionData(JsonObject organization, long userId) {
        JsonObject employee = membership(userId, organization.get("targetId").getAsLong());
        JsonObject data = new JsonObject();
        data.addProperty("targetId", organization.get("targetId").getAsLong());
        data.addProperty("targetType", organization.get("targetType").getAsInt());
        data.addProperty("targetTypeName", organization.get("targetTypeName").getAsString());
        data.addProperty("address", organization.get("address").getAsString());
        data.addProperty("employeeId", employee.get("id").getAsLong());
        data.addProperty("employeeType", employee.get("employeeType").getAsInt());
        data.addProperty("userId", userId);
        data.addProperty("loginUserId", userId);
        return data;
    }

    private JsonObject store(long id) {
        JsonObject organization = organizations.get(id);
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        for (String field : new String[]{"name", "logo", "address", "city", "summary", "phone", "businessHours"}) {
            if (organization.has(field)) {
                store.add(field, organization.get(field));
            }
        }
        return store;
    }

    JsonObject employee(long id) {
        for (JsonObject employee : employees) {
            if (employee.get("id").getAsLong() == id) {
                return employee;
            }
        }
        return null;
    }

    private JsonArray organizationCounts(JsonObject organization) {
        long targetId = organization.get("targetId").getAsLong();
        int staff = 0;
        for (JsonObject employee : employees) {
            if (employee.get("targetId").getAsLong() == targetId) {
                staff++;
            }
        }
        int orderCount = 0;
        int verified = 0;
        for (JsonObject order : orders.values()) {
            if (order.get("storeId").getAsLong() == targetId) {
                orderCount++;
                if (order.has("verifyTime")) {
                    verified++;
                }
            }
        }
        return groups(groupOf("机构数据", "1", "员工", String.valueOf(staff), "订单", String.valueOf(orderCount), "已核销", String.valueOf(verified)));
    }

    /** Today's, this month's and all the money of one kind, in yuan. */
    private JsonArray moneyCounts(JsonObject organization, String kind, String title) {
        long targetId = organization.get("targetId").getAsLong();
        LocalDate today = LocalDate.now();
        return groups(groupOf(title, "income".equals(kind) ? "2" : "3",
                "今日", yuan(sum(targetId, kind, today, today)),
                "本月", yuan(sum(targetId, kind, today.withDayOfMonth(1), today)),
                "累计", yuan(sum(targetId, kind, null, today))));
    }

    /**
     * The income count: the rows of today's, this month's and all the income, then, row for row,
     * what is left of each after the costs (the income tab shows the second group's amounts beside
     * the first group's rows).
     */
    private JsonArray incomeCounts(JsonObject organization) {
        JsonArray groups = moneyCounts(organization, "income", "收入统计");
        long targetId = organization.get("targetId").getAsLong();
        LocalDate today = LocalDate.now();
        LocalDate[] from = {today, today.withDayOfMonth(1), null};
        String[] entries = {"今日", null, "本月", null, "累计", null};
        for (int i = 0; i < from.length; i++) {
            entries[2 * i + 1] = yuan(sum(targetId, "income", from[i], today) - sum(targetId, "cost", from[i], today));
        }
        groups.add(groupOf("结余", "2", entries));
        return groups;
    }

    /** order/verify: an order of the session's store, verified once; its price becomes the store's income. */
    private BackendServer.Reply verify(JsonObject organization, String orderNumber) {
        JsonObject order = orderNumber == null ? null : orders.get(orderNumber.trim());
        if (order == null) {
            return new BackendServer.Reply(2, "订单不存在", null);
        }
        if (organization == null || order.get("storeId").getAsLong() != organization.get("targetId").getAsLong()) {
            return new BackendServer.Reply(2, "该订单不属于当前门店", null);
        }
        if (order.has("verifyTime")) {
            return new BackendServer.Reply(2, "该订单已核销", null);
        }
        order.addProperty("verifyTime", System.currentTimeMillis());
        order.addProperty("orderStatus", 3);
        addRecord(order.get("storeId").getAsLong(), "income", order.get("price").getAsInt());
        return new BackendServer.Reply(0, "核销成功", order.deepCopy());
    }

    private JsonObject wallet(JsonObject organization) {
        JsonObject wallet = new JsonObject();
        if (organization != null) {
            long targetId = organization.get("targetId").getAsLong();
            LocalDate today = LocalDate.now();
            int balance = sum(targetId, "income", null, today) - sum(targetId, "cost", null, today);
            JsonObject organizationWallet = new JsonObject();
            organizationWallet.addProperty("targetId", targetId);
            organizationWallet.addProperty("targetType", organization.get("targetType").getAsInt());
            organizationWallet.addProperty("totalBalanceMoney", balance);
            organizationWallet.addProperty("withdrawMoney", balance);
            organizationWallet.addProperty("frozenMoney", 0);
            organizationWallet.addProperty("invoicedMoney", 0);
            organizationWallet.addProperty("paymentAmount", sum(targetId, "cost", null, today));
            organizationWallet.addProperty("reserveMoney", 0);
            organizationWallet.addProperty("version", records.size());
            wallet.add("organizationWallet", organizationWallet);
        }
        wallet.addProperty("userWallet", 0);
        return wallet;
    }

    private void addRecord(long targetId, String kind, int amount) {
        JsonObject record = new JsonObject();
        record.addProperty("targetId", targetId);
        record.addProperty("kind", kind);
        record.addProperty("amount", amount);
        record.addProperty("time", System.currentTimeMillis());
        records.add(record);
    }

    /** The sum of one kind of record from a day to a day (from the start when null). */
    private int sum(long targetId, String kind, LocalDate from, LocalDate to) {
        int sum = 0;
        for (JsonObject record : records) {
            LocalDate day = dayOf(record.get("time").getAsLong());
            if (record.get("targetId").getAsLong() == targetId && kind.equals(record.get("kind").getAsString())
                    && (from == null || !day.isBefore(from)) && !day.isAfter(to)) {
                sum += record.get("amount").getAsInt();
            }
        }
        return sum;
    }

    private static JsonObject groupOf(String name, String type, String... entries) {
        JsonObject group = new JsonObject();
        group.addProperty("groupName", name);
        group.addProperty("type", type);
        JsonArray items = new JsonArray();
        for (int i = 0; i < entries.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("name", entries[i]);
            item.addProperty("amount", entries[i + 1]);
            items.add(item);
        }
        group.add("group", items);
        return group;
    }

    private static JsonArray groups(JsonObject... groups) {
        JsonArray list = new JsonArray();
        for (JsonObject group : groups) {
            list.add(group);
        }
        return list;
    }

    private static String yuan(int cents) {
        return String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0);
    }

    private static LocalDate dayOf(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long idOf(JsonObject body) {
        return body == null || !body.has("id") || body.get("id").isJsonNull() ? 0 : body.get("id").getAsLong();
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }
}
