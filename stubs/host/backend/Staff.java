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
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * The backend stand-in's staff part: the employees of organizations and stores (kept by the
 * {@link Merchants} part, added and edited here), their store titles and positions, their weekly
 * scheduling, the stores' works, the team a user invited, the organizations' relations (bindings)
 * to other organizations and users, enterprise attestations, the invite QR code kinds (scan role
 * types) and the goods of the purchase and enabling zones. Part of {@link BackendServer}, which
 * calls it under its lock.
 */
final class Staff {

    /** The relation type of a plain user; other relation types are organization types. */
    static final int USER = 10;
    /** HomeFragment's zones: the purchase zone and the enabling zone. */
    static final int PURCHASE = 3;
    static final int ENABLING = 10;

    /** The calls this part answers. */
    private static final Pattern OWN = Pattern.compile("POST store-api/app/store/(employee/(page|add|update|storeTitle|position|scheduling/list)|work/(list|add|update))"
            + "|(GET|POST|PUT) v2/organization-api/(organization/employees?|CompleteEmployeeInfo/employeeInfo|enterprise(/detail|/flag)?|scan/roleTypeList"
            + "|organizationRelation/(getTypes|getRelation)|userRelation/getRelation)"
            + "|DELETE v2/organization-api/organizationRelation/\\d+|GET v2/user-api/user/team/data|GET mall-api/sku/special|GET v2/store-api/spu/display");

    private final Merchants merchants;
    private final Map<Long, JsonObject> users;
    private final List<JsonObject> titles = new ArrayList<>();
    private final List<JsonObject> positions = new ArrayList<>();
    /** Scheduling rows: employeeId, weekDay, timeOne..timeFour. */
    private final List<JsonObject> schedules = new ArrayList<>();
    private final List<JsonObject> works = new ArrayList<>();
    private final List<JsonObject> relations = new ArrayList<>();
    /** The invite QR code kinds an organization type (fromType) offers. */
    private final List<JsonObject> scanTypes = new ArrayList<>();
    private final List<JsonObject> goods = new ArrayList<>();
    /** Enterprise attestations by user id. */
    private final Map<Long, JsonObject> enterprises = new LinkedHashMap<>();
    private long nextId = 5000;

    Staff(Merchants merchants, Map<Long, JsonObject> users) {
        this.merchants = merchants;
        this.users = users;
        String[] titleNames = {"店长", "技师", "前台"};
        for (String name : titleNames) {
            JsonObject title = new JsonObject();
            title.addProperty("id", titles.size() + 1);
            title.addProperty("title", name);
            titles.add(title);
            for (String level : new String[]{"初级", "中级", "高级"}) {
                JsonObject position = new JsonObject();
                position.addProperty("id", positions.size() + 1);
                position.addProperty("storeTitleId", title.get("id").getAsLong());
                position.addProperty("positionName", level + name);
                positions.add(position);
            }
        }
        Object[][] scanRows = {
                {Merchants.STORE, USER, "会员", "邀请顾客成为门店会员", "扫码 成为会员"},
                {Merchants.STORE, 6, "员工", "邀请技师加入门店", "扫码 加入门店"},
                {4, Merchants.STORE, "门店", "邀请门店入驻机构", "扫码 门店入驻"},
                {4, USER, "会员", "邀请用户成为机构会员", "扫码 成为会员"},
        };
        for (Object[] row : scanRows) {
            JsonObject scan = new JsonObject();
            scan.addProperty("id", scanTypes.size() + 1);
            scan.addProperty("fromType", (Integer) row[0]);
            scan.addProperty("toType", (Integer) row[1]);
            scan.addProperty("roleName", (String) row[2]);
            scan.addProperty("describetion", (String) row[3]);
            scan.addProperty("slogan", (String) row[4]);
            scan.addProperty("guide", "打开微信扫一扫");
            scan.addProperty("organizationRoleIds", "");
            scan.addProperty("sortIndex", scanTypes.size());
            scanTypes.add(scan);
        }
    }

    // ---- seeding (BackendServer's public methods) -----------------------------------------

    /** One day of an employee's week: at work from on to off, resting from restFrom to restTo (on null: a day off). */
    void addScheduling(long employeeId, int weekDay, String on, String restFrom, String restTo, String off) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        row.addProperty("employeeId", employeeId);
        row.addProperty("weekDay", weekDay);
        row.addProperty("timeOne", on == null ? "" : on);
        row.addProperty("timeTwo", restFrom == null ? "" : restFrom);
        row.addProperty("timeThree", restTo == null ? "" : restTo);
        row.addProperty("timeFour", off == null ? "" : off);
        schedules.add(row);
    }

    /**
     * A relation (binding) of an organization to an organization of type toType or to a user
     * (toType {@link #USER}), made through the QR code of an employee (0: the organization's own).
     */
    long addRelation(long targetId, int toType, String name, String phone, long userId, long employeeId) {
        JsonObject relation = new JsonObject();
        long id = nextId++;
        relation.addProperty("id", id);
        relation.addProperty("targetId", targetId);
        relation.addProperty("toType", toType);
        relation.addProperty("userId", userId);
        relation.addProperty("employeeId", employeeId);
        relation.addProperty("name", name);
        relation.addProperty("contactPhone", phone);
        relation.addProperty("avatar", "");
        relation.addProperty("createTime", timestamp(System.currentTimeMillis()));
        relations.add(relation);
        return id;
    }

    /** Goods of a zone ({@link #PURCHASE} or {@link #ENABLING}), price in cents; gives its id. */
    long addGoods(int zone, String name, int price) {
        JsonObject sku = new JsonObject();
        long id = nextId++;
        sku.addProperty("id", id);
        sku.addProperty("spuId", id);
        sku.addProperty("zone", zone);
        sku.addProperty("name", name);
        sku.addProperty("cover", "");
        sku.addProperty("tag", "");
        sku.addProperty("price", price);
        sku.addProperty("originPrice", price);
        sku.addProperty("paymentCount", 0);
        sku.addProperty("type", 0);
        sku.add("propertyValues", new JsonArray());
        goods.add(sku);
        return id;
    }

    /** An attestation of this user as the platform holds it (verifyStatus 0 waiting, 1 passed, 2 refused). */
    void setEnterprise(long userId, String companyName, String realName, String license, int verifyStatus) {
        JsonObject enterprise = new JsonObject();
        enterprise.addProperty("id", nextId++);
        enterprise.addProperty("userId", userId);
        enterprise.addProperty("companyName", companyName);
        enterprise.addProperty("userRealName", realName);
        enterprise.addProperty("businessLicense", license);
        enterprise.addProperty("verifyStatus", verifyStatus);
        enterprise.addProperty("remark", verifyStatus == 2 ? "营业执照不清晰" : "");
        enterprise.addProperty("createTime", timestamp(System.currentTimeMillis()));
        enterprises.put(userId, enterprise);
    }

    JsonObject enterprise(long userId) {
        JsonObject enterprise = enterprises.get(userId);
        return enterprise == null ? null : enterprise.deepCopy();
    }

    /** The works of a store (copies), oldest first. */
    List<JsonObject> worksOf(long storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject work : works) {
            if (work.get("storeId").getAsLong() == storeId) {
                list.add(work.deepCopy());
            }
        }
        return list;
    }

    /** The relations of an organization (copies). */
    List<JsonObject> relationsOf(long targetId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject relation : relations) {
            if (relation.get("targetId").getAsLong() == targetId) {
                list.add(relation.deepCopy());
            }
        }
        return list;
    }

    // ---- requests --------------------------------------------------------------------------

    /**
     * Answers a staff request, or null when the path is not one of this part's. The session is
     * the caller's (null when there is none); user is the session's logged-in user.
     */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!OWN.matcher(call).matches()) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        JsonObject current = merchants.current(session, userId);
        switch (call) {
            // employees of a store
            case "POST store-api/app/store/employee/page": {
                long storeId = longOf(body, "id");
                if (merchants.membership(userId, storeId) == null) {
                    return noRight();
                }
                return BackendServer.page(new ArrayList<>(merchants.employeesOf(storeId)), intOf(body, "page", 1), intOf(body, "pageSize", 10));
            }
            case "POST store-api/app/store/employee/add":
                return addEmployee(userId, longOf(body, "storeId"), body);
            case "POST store-api/app/store/employee/update": {
                JsonObject employee = merchants.employee(longOf(body, "id"));
                if (employee == null || merchants.membership(userId, employee.get("targetId").getAsLong()) == null) {
                    return new BackendServer.Reply(2, "员工不存在", null);
                }
                return editEmployee(employee, body);
            }
            case "POST store-api/app/store/employee/storeTitle": {
                JsonArray list = new JsonArray();
                titles.forEach(list::add);
                return ok(list);
            }
            case "POST store-api/app/store/employee/position": {
                long titleId = longOf(body, "id");
                JsonArray list = new JsonArray();
                for (JsonObject position : positions) {
                    if (position.get("storeTitleId").getAsLong() == titleId) {
                        list.add(position);
                    }
                }
                return ok(list);
            }
            case "POST store-api/app/store/employee/scheduling/list":
                return scheduling(userId, longOf(body, "storeId"), longOf(body, "employeeId"));
            // works of a store
            case "POST store-api/app/store/work/list": {
                long storeId = longOf(body, "id");
                if (merchants.membership(userId, storeId) == null) {
                    return noRight();
                }
                List<JsonObject> list = new ArrayList<>();
                for (int i = works.size() - 1; i >= 0; i--) {
                    if (works.get(i).get("storeId").getAsLong() == storeId) {
                        list.add(works.get(i));
                    }
                }
                return BackendServer.page(list, intOf(body, "page", 1), intOf(body, "pageSize", 10));
            }
            case "POST store-api/app/store/work/add": {
                long storeId = longOf(body, "storeId");
                if (merchants.membership(userId, storeId) == null) {
                    return noRight();
                }
                JsonObject work = new JsonObject();
                work.addProperty("id", nextId++);
                work.addProperty("storeId", storeId);
                work.addProperty("userId", userId);
                work.addProperty("createTime", timestamp(System.currentTimeMillis()));
                return saveWork(work, body, true);
            }
            case "POST store-api/app/store/work/update": {
                JsonObject work = byId(works, longOf(body, "id"));
                if (work == null || merchants.membership(userId, work.get("storeId").getAsLong()) == null) {
                    return new BackendServer.Reply(2, "作品不存在", null);
                }
                return saveWork(work, body, false);
            }
            // employees of the session's organization
            case "GET v2/organization-api/organization/employees": {
                if (current == null) {
                    return noOrganization();
                }
                List<JsonObject> list = merchants.employeesOf(targetIdOf(current));
                return BackendServer.page(new ArrayList<>(list), 1, Math.max(list.size(), 1));
            }
            case "POST v2/organization-api/organization/employee":
                return current == null ? noOrganization() : addEmployee(userId, targetIdOf(current), body);
            case "PUT v2/organization-api/organization/employee": {
                JsonObject employee = merchants.employee(longOf(body, "id"));
                if (current == null || employee == null || employee.get("targetId").getAsLong() != targetIdOf(current)) {
                    return new BackendServer.Reply(2, "员工不存在", null);
                }
                return editEmployee(employee, body);
            }
            case "PUT v2/organization-api/CompleteEmployeeInfo/employeeInfo": {
                JsonObject employee = current == null ? null : merchants.membership(userId, targetIdOf(current));
                if (employee == null) {
                    return noOrganization();
                }
                if (isBlank(body, "name") || isBlank(body, "avatar") || intOf(body, "gender", 0) == 0) {
                    return new BackendServer.Reply(2, "请填写头像、名称与性别", null);
                }
                for (String field : new String[]{"name", "avatar", "gender", "birthday"}) {
                    if (body.has(field) && !body.get(field).isJsonNull()) {
                        employee.add(field, body.get(field));
                    }
                }
                return ok(employee);
            }
            // relations (bindings)
            case "GET v2/organization-api/organizationRelation/getTypes": {
                TreeSet<Integer> types = new TreeSet<>();
                if (current != null) {
                    for (JsonObject relation : relations) {
                        if (relation.get("targetId").getAsLong() == targetIdOf(current)) {
                            types.add(relation.get("toType").getAsInt());
                        }
                    }
                }
                JsonArray list = new JsonArray();
                types.forEach(list::add);
                return ok(list);
            }
            case "GET v2/organization-api/organizationRelation/getRelation": {
                if (current == null) {
                    return noOrganization();
                }
                String toType = query.get("toType");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject relation : relations) {
                    if (relation.get("targetId").getAsLong() == targetIdOf(current)
                            && (toType == null || relation.get("toType").getAsString().equals(toType))) {
                        list.add(relation);
                    }
                }
                return BackendServer.page(list, intOf(query, "page", 1), intOf(query, "pageSize", 10));
            }
            case "GET v2/organization-api/userRelation/getRelation": {
                JsonObject employee = current == null ? null : merchants.membership(userId, targetIdOf(current));
                if (employee == null) {
                    return noOrganization();
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject relation : relations) {
                    if (relation.get("employeeId").getAsLong() == employee.get("id").getAsLong()) {
                        list.add(relation);
                    }
                }
                return BackendServer.page(list, intOf(query, "page", 1), intOf(query, "pageSize", 10));
            }
            // enterprise attestation of the session's user
            case "POST v2/organization-api/enterprise": {
                JsonObject held = enterprises.get(userId);
                if (held != null && held.get("verifyStatus").getAsInt() == 0) {
                    return new BackendServer.Reply(2, "认证审核中，请耐心等待", null);
                }
                if (held != null && held.get("verifyStatus").getAsInt() == 1) {
                    return new BackendServer.Reply(2, "企业已认证", null);
                }
                if (isBlank(body, "companyName") || isBlank(body, "userRealName") || isBlank(body, "businessLicense")) {
                    return new BackendServer.Reply(2, "请填写完整的认证资料", null);
                }
                setEnterprise(userId, body.get("companyName").getAsString(), body.get("userRealName").getAsString(),
                        body.get("businessLicense").getAsString(), 0);
                return new BackendServer.Reply(0, "提交成功，请等待审核", enterprise(userId));
            }
            case "GET v2/organization-api/enterprise/detail": {
                JsonObject enterprise = enterprise(userId);
                if (enterprise == null) {
                    enterprise = new JsonObject();
                    enterprise.addProperty("verifyStatus", -1);
                }
                return ok(enterprise);
            }
            case "GET v2/organization-api/enterprise/flag": {
                JsonObject enterprise = enterprises.get(userId);
                return ok(enterprise != null && enterprise.get("verifyStatus").getAsInt() == 1);
            }
            case "GET v2/organization-api/scan/roleTypeList": {
                JsonArray list = new JsonArray();
                if (current != null) {
                    for (JsonObject scan : scanTypes) {
                        if (scan.get("fromType").getAsInt() == current.get("targetType").getAsInt()) {
                            list.add(scan);
                        }
                    }
                }
                return ok(list);
            }
            case "GET v2/user-api/user/team/data":
                return team(userId, intOf(query, "page", 1), intOf(query, "pageSize", 10));
            // the zones' goods
            case "GET mall-api/sku/special": {
                int type = intOf(query, "type", 4);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject sku : goods) {
                    if (sku.get("zone").getAsInt() == PURCHASE && (type == 4 || sku.get("type").getAsInt() == type)) {
                        list.add(sku);
                    }
                }
                sortGoods(list, "sales".equals(query.get("filter")), !"desc".equals(query.get("sort")));
                return BackendServer.page(list, intOf(query, "page", 1), intOf(query, "pageSize", 10));
            }
            case "GET v2/store-api/spu/display": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject sku : goods) {
                    if (sku.get("zone").getAsInt() == ENABLING && "b_client".equals(query.get("display"))) {
                        list.add(sku);
                    }
                }
                sortGoods(list, "sale".equals(query.get("sortType")), !"false".equals(query.get("isAsc")));
                return BackendServer.page(list, intOf(query, "page", 1), intOf(query, "pageSize", 10));
            }
            default:
                if (call.startsWith("DELETE v2/organization-api/organizationRelation/")) {
                    return unbind(current, Long.parseLong(call.substring(call.lastIndexOf('/') + 1)), query.get("organizationType"));
                }
                return null;
        }
    }

    /** A new employee of an organization the user works in; name and phone are required. */
    private BackendServer.Reply addEmployee(long userId, long targetId, JsonObject body) {
        if (merchants.membership(userId, targetId) == null) {
            return noRight();
        }
        if (isBlank(body, "name")) {
            return new BackendServer.Reply(2, "名称不能为空", null);
        }
        if (isBlank(body, "phone")) {
            return new BackendServer.Reply(2, "手机不能为空", null);
        }
        String phone = body.get("phone").getAsString().trim();
        for (JsonObject employee : merchants.employeesOf(targetId)) {
            if (phone.equals(employee.get("phone").getAsString())) {
                return new BackendServer.Reply(2, "该手机号已是员工", null);
            }
        }
        JsonObject person = new JsonObject();
        JsonObject account = null;
        for (JsonObject user : users.values()) {
            if (phone.equals(user.get("phone").getAsString())) {
                account = user;
            }
        }
        person.addProperty("id", account == null ? 0 : account.get("id").getAsLong());
        person.addProperty("nickname", body.get("name").getAsString());
        person.addProperty("phone", phone);
        String roleIds = isBlank(body, "organizationRoleIds") ? "" : body.get("organizationRoleIds").getAsString();
        JsonObject employee = merchants.employee(merchants.addEmployee(targetId, person, 2, roleIds));
        employee.addProperty("createTime", timestamp(System.currentTimeMillis()));
        return editEmployee(employee, body);
    }

    private static final String[] EMPLOYEE_FIELDS = {"name", "phone", "avatar", "gender", "birthday", "employeeNum",
            "storeTitleId", "positionId", "parentEmployeeId", "organizationRoleIds", "isCustomer", "isJob", "remark"};

    /** Writes the posted fields on the employee and names its title, position and superior. */
    private BackendServer.Reply editEmployee(JsonObject employee, JsonObject body) {
        if (body.has("name") && isBlank(body, "name") || body.has("phone") && isBlank(body, "phone")) {
            return new BackendServer.Reply(2, "名称与手机不能为空", null);
        }
        for (String field : EMPLOYEE_FIELDS) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                employee.add(field, body.get(field));
            }
        }
        JsonObject title = byId(titles, longOf(employee, "storeTitleId"));
        JsonObject position = byId(positions, longOf(employee, "positionId"));
        JsonObject superior = merchants.employee(longOf(employee, "parentEmployeeId"));
        employee.addProperty("title", title == null ? "" : title.get("title").getAsString());
        employee.addProperty("positionName", position == null ? "" : position.get("positionName").getAsString());
        employee.addProperty("parentEmployeeName", superior == null ? "" : superior.get("name").getAsString());
        return ok(employee);
    }

    private BackendServer.Reply saveWork(JsonObject work, JsonObject body, boolean add) {
        for (String field : new String[]{"name", "summary", "cover"}) {
            if (isBlank(body, field)) {
                return new BackendServer.Reply(2, "请填写名称、内容与封面", null);
            }
        }
        for (String field : new String[]{"name", "summary", "cover"}) {
            work.addProperty(field, body.get(field).getAsString());
        }
        if (add) {
            works.add(work);
        }
        return ok(work);
    }

    /** The week of an employee of a store the user works in, Monday first. */
    private BackendServer.Reply scheduling(long userId, long storeId, long employeeId) {
        JsonObject employee = merchants.employee(employeeId);
        if (merchants.membership(userId, storeId) == null || employee == null || employee.get("targetId").getAsLong() != storeId) {
            return noRight();
        }
        List<JsonObject> week = new ArrayList<>();
        for (JsonObject row : schedules) {
            if (row.get("employeeId").getAsLong() == employeeId) {
                week.add(row);
            }
        }
        week.sort(Comparator.comparingInt(row -> row.get("weekDay").getAsInt()));
        JsonArray list = new JsonArray();
        week.forEach(list::add);
        return ok(list);
    }

    /**
     * The users this user invited, each with the stores they manage, the employees of their
     * stores and of their other organizations, and their organizations' income in yuan.
     */
    private BackendServer.Reply team(long userId, int page, int pageSize) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (user.has("inviterId") && user.get("inviterId").getAsLong() == userId) {
                int stores = 0;
                int storeEmployees = 0;
                int otherEmployees = 0;
                int income = 0;
                for (JsonObject own : merchants.membershipsOf(user.get("id").getAsLong())) {
                    if (own.get("employeeType").getAsInt() != 1) {
                        continue;
                    }
                    long targetId = own.get("targetId").getAsLong();
                    int staff = merchants.employeesOf(targetId).size() - 1;
                    if (merchants.organization(targetId).get("targetType").getAsInt() == Merchants.STORE) {
                        stores++;
                        storeEmployees += staff;
                    } else {
                        otherEmployees += staff;
                    }
                    income += merchants.income(targetId);
                }
                JsonObject member = new JsonObject();
                member.addProperty("id", user.get("id").getAsLong());
                member.addProperty("name", user.get("nickname").getAsString());
                member.addProperty("avatar", user.has("avatar") && !user.get("avatar").isJsonNull() ? user.get("avatar").getAsString() : "");
                member.addProperty("joinTime", user.has("joinTime") ? timestamp(user.get("joinTime").getAsLong()) : "");
                member.addProperty("store", stores);
                member.addProperty("emp", storeEmployees);
                member.addProperty("empB", otherEmployees);
                member.addProperty("vip", 0);
                member.addProperty("income", income / 100.0);
                members.add(member);
            }
        }
        return BackendServer.page(members, page, pageSize);
    }

    /** Unbinds a relation of the session's organization; organizationType is that organization's type. */
    private BackendServer.Reply unbind(JsonObject current, long id, String organizationType) {
        JsonObject relation = byId(relations, id);
        if (current == null || relation == null || relation.get("targetId").getAsLong() != targetIdOf(current)) {
            return new BackendServer.Reply(2, "绑定关系不存在", null);
        }
        if (organizationType != null && !organizationType.equals(current.get("targetType").getAsString())) {
            return new BackendServer.Reply(2, "无权解除该绑定", null);
        }
        relations.remove(relation);
        return new BackendServer.Reply(0, "解绑成功", relation);
    }

    private static void sortGoods(List<JsonObject> list, boolean bySales, boolean ascending) {
        if (bySales) {
            Comparator<JsonObject> order = Comparator.comparingInt(sku -> sku.get("paymentCount").getAsInt());
            list.sort(ascending ? order : order.reversed());
        }
    }

    private static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject item : list) {
            if (item.get("id").getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    private static long targetIdOf(JsonObject organization) {
        return organization.get("targetId").getAsLong();
    }

    private static long longOf(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsLong();
    }

    private static int intOf(JsonObject object, String field, int fallback) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    private static int intOf(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static boolean isBlank(JsonObject body, String field) {
        return body == null || !body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().trim().isEmpty();
    }

    /** A time as the app's models read it, e.g. 2020-12-22T10:00:00.000+0800. */
    private static String timestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).format(new Date(millis));
    }

    private static BackendServer.Reply noRight() {
        return new BackendServer.Reply(2, "无该门店权限", null);
    }

    private static BackendServer.Reply noOrganization() {
        return new BackendServer.Reply(2, "未选择机构", null);
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }
}
