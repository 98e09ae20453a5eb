package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * The backend stand-in's appointments part: each store's service types, services (projects) with
 * their properties and skus, the bookings made for them with their states, and the service orders
 * billed from them; the technicians are the store's employees (the merchants part). Part of
 * {@link BackendServer}, which calls it under its lock.
 */
final class Appointments {

    /** Book states, as the app's Book reads them. */
    static final int BOOKED = 0;
    static final int CANCELLED = 1;
    static final int DONE = 2;
    static final int PENDING = 3;

    private static final String TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final Gson GSON = new Gson();

    private final Merchants merchants;
    private final Function<Long, JsonObject> users;
    private final Function<Long, JsonObject> members;
    private final List<JsonObject> types = new ArrayList<>();
    private final Map<Long, JsonObject> services = new LinkedHashMap<>();
    private final Map<Long, JsonObject> skus = new LinkedHashMap<>();
    private final Map<Long, JsonObject> books = new LinkedHashMap<>();
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private long nextId = 5000;

    /**
     * users: the server's users by id, for the names and pictures of the users who book; members:
     * the stores' members by id (the members part), for those of the members booked for.
     */
    Appointments(Merchants merchants, Function<Long, JsonObject> users, Function<Long, JsonObject> members) {
        this.merchants = merchants;
        this.users = users;
        this.members = members;
    }

    /**
     * Adds a service of a store under a service type (made when new), with one property group
     * whose values each make a sku at its price (the service's price is the lowest); gives the
     * service's id.
     */
    long addService(long storeId, String type, String name, String group, Map<String, Integer> values) {
        JsonObject clazz = null;
        for (JsonObject t : types) {
            if (t.get("storeId").getAsLong() == storeId && t.get("name").getAsString().equals(type)) {
                clazz = t;
            }
        }
        if (clazz == null) {
            clazz = new JsonObject();
            clazz.addProperty("id", nextId++);
            clazz.addProperty("storeId", storeId);
            clazz.addProperty("name", type);
            clazz.addProperty("icon", "");
            clazz.add("subClasses", new JsonArray());
            types.add(clazz);
        }
        JsonObject service = new JsonObject();
        long id = nextId++;
        service.addProperty("id", id);
        service.addProperty("storeId", storeId);
        service.addProperty("storeName", merchants.organization(storeId).get("name").getAsString());
        service.addProperty("clazzId", clazz.get("id").getAsLong());
        service.addProperty("name", name);
        service.addProperty("cover", "");
        service.addProperty("detail", "");
        service.addProperty("price", java.util.Collections.min(values.values()));
        JsonObject property = new JsonObject();
        property.addProperty("id", nextId++);
        property.addProperty("groupName", group);
        JsonArray items = new JsonArray();
        for (String value : values.keySet()) {
            JsonObject item = new JsonObject();
            long valueId = nextId++;
            item.addProperty("id", valueId);
            item.addProperty("valueId", valueId);
            item.addProperty("valueName", value);
            items.add(item);
            JsonObject sku = new JsonObject();
            sku.addProperty("id", nextId++);
            sku.addProperty("spuId", id);
            sku.addProperty("name", name + " " + value);
            sku.addProperty("propertyValueIds", String.valueOf(valueId));
            sku.addProperty("propertyValues", group + ":" + value);
            sku.addProperty("cover", "");
            sku.addProperty("price", values.get(value));
            sku.addProperty("expressFee", 0);
            skus.put(sku.get("id").getAsLong(), sku);
        }
        property.add("propertyItem", items);
        JsonArray properties = new JsonArray();
        properties.add(property);
        service.add("properties", properties);
        services.put(id, service);
        return id;
    }

    /** The skus of a service, as the server keeps them. */
    List<JsonObject> skusOf(long spuId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sku : skus.values()) {
            if (sku.get("spuId").getAsLong() == spuId) {
                list.add(sku);
            }
        }
        return list;
    }

    /** A booking a member made for the first sku of a service with an employee, awaiting the store's confirmation; gives its id. */
    long addBooking(long serviceId, long employeeId, long userId, String phone, long bookTime) {
        JsonObject sku = skusOf(serviceId).get(0);
        long skuId = sku.get("id").getAsLong();
        JsonObject book = new JsonObject();
        book.addProperty("skuId", skuId);
        book.addProperty("spuId", sku.get("spuId").getAsLong());
        book.addProperty("storeId", services.get(sku.get("spuId").getAsLong()).get("storeId").getAsLong());
        book.addProperty("employeeId", employeeId);
        book.addProperty("userId", userId);
        book.addProperty("memberId", 0);
        book.addProperty("phone", phone);
        book.addProperty("remark", "");
        book.addProperty("isInitiator", 0);
        book.addProperty("bookTime", bookTime);
        return saveBook(book);
    }

    /** A service order of a service's first sku, served and sold by an employee, for a member who is a user; gives its id. */
    long addServiceOrder(long serviceId, long employeeId, long memberUserId) {
        JsonObject sku = skusOf(serviceId).get(0);
        JsonObject item = new JsonObject();
        item.addProperty("skuId", sku.get("id").getAsLong());
        item.addProperty("cover", sku.get("cover").getAsString());
        item.addProperty("propertyValues", sku.get("propertyValues").getAsString());
        item.addProperty("unitPrice", sku.get("price").getAsInt());
        item.addProperty("memberCardDiscountPrice", 0);
        item.addProperty("memberBenefitsId", 0);
        item.addProperty("techId", employeeId);
        item.addProperty("saleId", employeeId);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject request = new JsonObject();
        request.addProperty("storeId", services.get(serviceId).get("storeId").getAsLong());
        request.addProperty("memberId", memberUserId);
        request.addProperty("userId", memberUserId);
        request.addProperty("totalPrice", sku.get("price").getAsInt());
        request.addProperty("orderItems", GSON.toJson(items));
        JsonObject order = (JsonObject) saveOrder(merchants.employee(employeeId).get("userId").getAsLong(), request, false).data;
        return order.get("id").getAsLong();
    }

    JsonObject book(long id) {
        JsonObject book = books.get(id);
        return book == null ? null : book.deepCopy();
    }

    /** The store's service orders, as the server holds them now, oldest first. */
    List<JsonObject> ordersOf(long storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (order.get("storeId").getAsLong() == storeId) {
                list.add(order.deepCopy());
            }
        }
        return list;
    }

    /** Answers an appointments request, or null when the path is not one of this part's. */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!call.startsWith("POST store-api/app/service/") && !call.startsWith("POST store-api/app/store/employee/")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        JsonObject request = body == null ? new JsonObject() : body;
        switch (call.substring("POST store-api/app/".length())) {
            case "store/employee/list": {
                long storeId = number(request, "id");
                if (merchants.membership(userId, storeId) == null) {
                    return fail("无该门店权限");
                }
                JsonArray list = new JsonArray();
                merchants.employeesOf(storeId).forEach(list::add);
                return ok(list);
            }
            case "service/type/list": {
                long storeId = number(request, "id");
                JsonArray list = new JsonArray();
                for (JsonObject type : types) {
                    if (type.get("storeId").getAsLong() == storeId) {
                        list.add(type);
                    }
                }
                return ok(list);
            }
            case "service/page": {
                long storeId = number(request, "storeId");
                long clazzId = number(request, "clazzId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject service : services.values()) {
                    if (service.get("storeId").getAsLong() == storeId
                            && (clazzId == 0 || service.get("clazzId").getAsLong() == clazzId)) {
                        JsonObject copy = service.deepCopy();
                        copy.remove("properties");
                        list.add(copy);
                    }
                }
                return page(list, request);
            }
            case "service/properties": {
                JsonObject service = services.get(number(request, "id"));
                return service == null ? fail("服务不存在") : ok(service.get("properties"));
            }
            case "service/properties/sku": {
                String ids = string(request, "propertyValueIds");
                for (JsonObject sku : skusOf(number(request, "spuId"))) {
                    if (sku.get("propertyValueIds").getAsString().equals(ids)) {
                        return ok(sku);
                    }
                }
                return fail("该规格不存在");
            }
            case "service/artificer/list":
                return artificers(userId, number(request, "id"), string(request, "bookTime"));
            case "service/book": {
                String refused = refuse(userId, request);
                if (refused != null) {
                    return fail(refused);
                }
                JsonObject book = new JsonObject();
                for (String field : new String[]{"skuId", "spuId", "storeId", "employeeId", "userId", "memberId", "phone", "remark", "isInitiator"}) {
                    if (request.has(field) && !request.get(field).isJsonNull()) {
                        book.add(field, request.get(field));
                    }
                }
                book.addProperty("bookTime", parse(string(request, "bookTime")));
                return ok(bookOut(books.get(saveBook(book))));
            }
            case "service/book/page": {
                long storeId = number(request, "storeId");
                if (merchants.membership(userId, storeId) == null) {
                    return fail("无该门店权限");
                }
                long employeeId = number(request, "employeeId");
                Long start = request.has("startDate") ? parse(string(request, "startDate")) : null;
                Long end = request.has("endDate") ? parse(string(request, "endDate")) : null;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject book : books.values()) {
                    long time = book.get("bookTime").getAsLong();
                    if (book.get("storeId").getAsLong() == storeId
                            && (employeeId == 0 || book.get("employeeId").getAsLong() == employeeId)
                            && (start == null || time >= start) && (end == null || time <= end)) {
                        list.add(bookOut(book));
                    }
                }
                list.sort(Comparator.comparing((JsonObject b) -> b.get("bookTime").getAsString()));
                return page(list, request);
            }
            case "service/book/detail": {
                JsonObject book = ownBook(userId, number(request, "id"));
                return book == null ? fail("预约不存在") : ok(bookOut(book));
            }
            case "service/book/review": {
                JsonObject book = ownBook(userId, number(request, "id"));
                int status = (int) number(request, "bookStatus");
                if (book == null) {
                    return fail("预约不存在");
                }
                if (book.get("bookStatus").getAsInt() != PENDING || (status != BOOKED && status != CANCELLED)) {
                    return fail("该预约无需审核");
                }
                if (status == CANCELLED && string(request, "refuseReason").isEmpty()) {
                    return fail("请输入拒绝原因");
                }
                book.addProperty("bookStatus", status);
                book.addProperty("refuseReason", string(request, "refuseReason"));
                return ok(bookOut(book));
            }
            case "service/order":
            case "service/order/edit":
                return saveOrder(userId, request, call.endsWith("/edit"));
            case "service/order/page": {
                long storeId = number(request, "storeId");
                if (merchants.membership(userId, storeId) == null) {
                    return fail("无该门店权限");
                }
                long techId = number(request, "techId");
                Long start = request.has("startDate") ? parse(string(request, "startDate")) : null;
                Long end = request.has("endDate") ? parse(string(request, "endDate")) : null;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject order : orders.values()) {
                    long time = order.get("time").getAsLong();
                    boolean hasTech = techId == 0;
                    for (JsonElement item : order.getAsJsonArray("orderItem")) {
                        hasTech |= item.getAsJsonObject().get("techId").getAsLong() == techId;
                    }
                    if (order.get("storeId").getAsLong() == storeId && hasTech
                            && (start == null || time >= start) && (end == null || time <= end)) {
                        list.add(0, order);
                    }
                }
                return page(list, request);
            }
            case "service/order/pay/QRcode": {
                JsonObject order = orders.get(number(request, "id"));
                if (order == null || merchants.membership(userId, order.get("storeId").getAsLong()) == null) {
                    return fail("订单不存在");
                }
                JsonObject pay = new JsonObject();
                for (String field : new String[]{"id", "orderNumber", "nickname", "avatar", "price", "totalPrice", "gradeName", "userId", "orderItem", "orderStatus"}) {
                    pay.add(field, order.get(field));
                }
                pay.add("phohe", order.get("phone"));
                return ok(pay);
            }
            default:
                return null;
        }
    }

    /** What a new booking lacks or gets wrong, or null when it can be made. */
    private String refuse(long userId, JsonObject request) {
        long storeId = number(request, "storeId");
        if (merchants.membership(userId, storeId) == null) {
            return "无该门店权限";
        }
        JsonObject sku = skus.get(number(request, "skuId"));
        if (sku == null || services.get(sku.get("spuId").getAsLong()).get("storeId").getAsLong() != storeId) {
            return "请选择服务项目";
        }
        JsonObject employee = merchants.employee(number(request, "employeeId"));
        if (employee == null || employee.get("targetId").getAsLong() != storeId) {
            return "请选择技师";
        }
        Long time = parse(string(request, "bookTime"));
        if (time == null) {
            return "请选择到店时间";
        }
        if (!string(request, "phone").matches("\\d{11}")) {
            return "请输入正确的手机号";
        }
        if (busy(employee.get("id").getAsLong(), time)) {
            return "该技师已预约";
        }
        return null;
    }

    private long saveBook(JsonObject book) {
        long id = nextId++;
        book.addProperty("id", id);
        book.addProperty("bookStatus", PENDING);
        book.addProperty("createTime", format(System.currentTimeMillis()));
        books.put(id, book);
        return id;
    }

    /** Whether the employee has a booking not cancelled or done at this time. */
    private boolean busy(long employeeId, long time) {
        for (JsonObject book : books.values()) {
            int status = book.get("bookStatus").getAsInt();
            if (book.get("employeeId").getAsLong() == employeeId && book.get("bookTime").getAsLong() == time
                    && (status == BOOKED || status == PENDING)) {
                return true;
            }
        }
        return false;
    }

    /** service/artificer/list: the store's employees, each free (1) or booked (3) at the time asked. */
    private BackendServer.Reply artificers(long userId, long storeId, String bookTime) {
        if (merchants.membership(userId, storeId) == null) {
            return fail("无该门店权限");
        }
        Long time = bookTime.isEmpty() ? null : parse(bookTime);
        JsonArray list = new JsonArray();
        for (JsonObject employee : merchants.employeesOf(storeId)) {
            long id = employee.get("id").getAsLong();
            int count = 0;
            for (JsonObject book : books.values()) {
                if (book.get("employeeId").getAsLong() == id && book.get("bookStatus").getAsInt() != CANCELLED) {
                    count++;
                }
            }
            JsonObject artificer = new JsonObject();
            artificer.addProperty("id", id);
            artificer.addProperty("userId", employee.get("userId").getAsLong());
            artificer.addProperty("storeId", storeId);
            artificer.addProperty("name", employee.get("name").getAsString());
            artificer.addProperty("avatar", employee.get("avatar").getAsString());
            artificer.addProperty("bookCount", count);
            artificer.addProperty("status", time != null && busy(id, time) ? 3 : 1);
            list.add(artificer);
        }
        return ok(list);
    }

    /** service/order and service/order/edit: a store's service order for a member, its items named from the skus and employees. */
    private BackendServer.Reply saveOrder(long userId, JsonObject request, boolean edit) {
        long storeId = number(request, "storeId");
        if (merchants.membership(userId, storeId) == null) {
            return fail("无该门店权限");
        }
        JsonObject order;
        if (edit) {
            order = orders.get(number(request, "id"));
            if (order == null || order.get("storeId").getAsLong() != storeId) {
                return fail("订单不存在");
            }
            if (order.get("orderStatus").getAsInt() != 0) {
                return fail("订单已支付");
            }
        } else {
            order = new JsonObject();
        }
        if (number(request, "memberId") == 0) {
            return fail("请选择会员");
        }
        JsonArray posted = GSON.fromJson(string(request, "orderItems"), JsonArray.class);
        if (posted == null || posted.size() == 0) {
            return fail("请选择项目");
        }
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement element : posted) {
            JsonObject item = element.getAsJsonObject();
            JsonObject sku = skus.get(number(item, "skuId"));
            JsonObject tech = merchants.employee(number(item, "techId"));
            JsonObject sale = merchants.employee(number(item, "saleId"));
            if (sku == null || services.get(sku.get("spuId").getAsLong()).get("storeId").getAsLong() != storeId) {
                return fail("项目不存在");
            }
            if (tech == null || tech.get("targetId").getAsLong() != storeId || sale == null || sale.get("targetId").getAsLong() != storeId) {
                return fail("请选择技师和销售");
            }
            item.addProperty("id", sku.get("id").getAsLong());
            item.addProperty("name", sku.get("name").getAsString());
            item.addProperty("techName", tech.get("name").getAsString());
            item.addProperty("saleName", sale.get("name").getAsString());
            item.addProperty("totalPrice", (int) (number(item, "unitPrice") - number(item, "memberCardDiscountPrice")));
            total += (int) number(item, "unitPrice");
            items.add(item);
        }
        JsonObject member = users.apply(number(request, "userId"));
        if (!edit) {
            order.addProperty("id", nextId++);
            order.addProperty("orderNumber", "FW" + System.currentTimeMillis() + order.get("id").getAsLong());
            order.addProperty("orderStatus", 0);
            order.addProperty("time", System.currentTimeMillis());
            order.addProperty("createTime", format(System.currentTimeMillis()));
        }
        order.addProperty("storeId", storeId);
        order.addProperty("memberId", number(request, "memberId"));
        order.addProperty("userId", number(request, "userId"));
        order.addProperty("nickname", member == null ? "" : member.get("nickname").getAsString());
        order.addProperty("avatar", member == null || !member.has("avatar") ? "" : member.get("avatar").getAsString());
        order.addProperty("phone", member == null ? "" : member.get("phone").getAsString());
        order.addProperty("gradeName", "");
        order.addProperty("totalPrice", total);
        order.addProperty("price", (int) number(request, "totalPrice"));
        order.add("orderItem", items);
        JsonObject book = books.get(number(request, "serviceBookId"));
        if (book != null && book.get("storeId").getAsLong() == storeId) {
            order.addProperty("serviceBookId", book.get("id").getAsLong());
            book.addProperty("bookStatus", DONE);
        }
        orders.put(order.get("id").getAsLong(), order);
        return ok(order);
    }

    /** The booking with this id of a store the user works in, or null. */
    private JsonObject ownBook(long userId, long id) {
        JsonObject book = books.get(id);
        return book == null || merchants.membership(userId, book.get("storeId").getAsLong()) == null ? null : book;
    }

    /** A booking as the app reads it: with its service, store, member and technician. */
    private JsonObject bookOut(JsonObject book) {
        JsonObject out = book.deepCopy();
        out.addProperty("bookTime", format(book.get("bookTime").getAsLong()));
        JsonObject sku = skus.get(book.get("skuId").getAsLong());
        JsonObject service = services.get(sku.get("spuId").getAsLong());
        out.addProperty("name", sku.get("name").getAsString());
        out.addProperty("title", service.get("name").getAsString());
        out.addProperty("cover", sku.get("cover").getAsString());
        out.addProperty("price", sku.get("price").getAsInt());
        out.addProperty("propertyValueIds", sku.get("propertyValueIds").getAsString());
        out.addProperty("propertyValues", sku.get("propertyValues").getAsString());
        JsonObject store = merchants.organization(book.get("storeId").getAsLong());
        out.addProperty("storeName", store.get("name").getAsString());
        out.addProperty("address", store.get("address").getAsString());
        JsonObject booked = book.has("memberId") ? members.apply(book.get("memberId").getAsLong()) : null;
        JsonObject member = users.apply(book.get("userId").getAsLong());
        if (booked != null) {
            out.addProperty("nickname", booked.get("name").getAsString());
            out.addProperty("avatar", booked.has("avatar") && !booked.get("avatar").isJsonNull() ? booked.get("avatar").getAsString() : "");
        } else if (member != null) {
            out.addProperty("nickname", member.get("nickname").getAsString());
            out.addProperty("avatar", member.has("avatar") ? member.get("avatar").getAsString() : "");
        }
        JsonObject employee = merchants.employee(book.get("employeeId").getAsLong());
        out.addProperty("employeeName", employee.get("name").getAsString());
        out.addProperty("employeeAvatar", employee.get("avatar").getAsString());
        out.addProperty("employeePhone", employee.get("phone").getAsString());
        return out;
    }

    /** One page of a list (page from 1, pageSize 15 when not asked). */
    private static BackendServer.Reply page(List<JsonObject> list, JsonObject request) {
        return BackendServer.page(list, (int) Math.max(1, number(request, "page")),
                (int) Math.max(1, request.has("pageSize") ? number(request, "pageSize") : 15));
    }

    private static long number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A time the app sends ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm"), in millis; null when it is none. */
    private static Long parse(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
                format.setLenient(false);
                return format.parse(text).getTime();
            } catch (ParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    private static String format(long millis) {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date(millis));
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }

    private static BackendServer.Reply fail(String message) {
        return new BackendServer.Reply(2, message, null);
    }
}
