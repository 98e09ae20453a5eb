package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * The backend stand-in's user centre part: each user's L coins (integral) with their statements,
 * the top-up choices the platform offers, the pay orders of top-ups and each user's wallet; it
 * answers a user's enterprise attestation from the record the {@link Staff} part keeps. Paying
 * goes through a billing service that can't be had: the H5 pay link of an order leads nowhere that
 * pays, so an order paid by WeChat or Alipay stays unpaid and its check answers so; only the
 * user's own balance can pay here. Part of {@link BackendServer}, which calls it under its lock.
 */
final class UserCentre {

    /** Pay types of a top-up (PayRequest.type). */
    static final int ALIPAY = 2;
    static final int WECHAT = 4;
    static final int BALANCE = 7;

    /** Pay status of an order as pay/check/recharge answers it: 1 paid, 2 not paid. */
    static final int PAID = 1;
    static final int UNPAID = 2;

    /** Where the H5 pay pages of the billing service would be; nothing there pays. */
    private static final String PAY_PAGE = "https://pay.example/h5/pay?tradeNo=";

    private final Map<Long, JsonObject> users;
    private final List<JsonObject> recharges = new ArrayList<>();
    /** Statements of L coins, oldest first: userId, integral, port (1 in, -1 out), remark, time. */
    private final List<JsonObject> statements = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Each user's wallet balance in cents (none: 0). */
    private final Map<Long, Integer> balances = new LinkedHashMap<>();
    /** The users' enterprise attestations by user id (the staff part's record), null for none. */
    private final Function<Long, JsonObject> enterprises;
    private long nextId = 1;

    UserCentre(Map<Long, JsonObject> users, Function<Long, JsonObject> enterprises) {
        this.users = users;
        this.enterprises = enterprises;
        int[][] rows = {{60, 600}, {300, 3000}, {980, 9800}, {1980, 19800}};
        for (int[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("id", recharges.size() + 1);
            item.addProperty("integral", row[0]);
            item.addProperty("price", row[1]);
            recharges.add(item);
        }
    }

    /** Adds L coins to (or, negative, takes them from) a user, with the statement that says why. */
    void addIntegral(long userId, int integral, String remark) {
        JsonObject statement = new JsonObject();
        statement.addProperty("id", nextId++);
        statement.addProperty("userId", userId);
        statement.addProperty("integral", Math.abs(integral));
        statement.addProperty("port", integral < 0 ? -1 : 1);
        statement.addProperty("type", integral < 0 ? 2 : 1);
        statement.addProperty("sourceType", 0);
        statement.addProperty("remark", remark);
        statement.addProperty("statementNum", String.format(Locale.ROOT, "LS%08d", statement.get("id").getAsLong()));
        statement.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        statements.add(statement);
    }

    /** A user's L coins now: the sum of the statements. */
    int integral(long userId) {
        int total = 0;
        for (JsonObject statement : statements) {
            if (statement.get("userId").getAsLong() == userId) {
                total += statement.get("port").getAsInt() * statement.get("integral").getAsInt();
            }
        }
        return total;
    }

    /**
     * Answers a user centre request, or null when the path is not one of this part's. The session
     * is the caller's (null when there is none); user is the session's logged-in user.
     */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        String path = call.substring(call.indexOf(' ') + 1);
        if (!path.matches("user/infoDetail|user/auth/enterprise|V2/wallet/.*|v2/(user-api|video-api|finance-api)/.*")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        switch (call) {
            case "GET user/infoDetail": {
                JsonObject other = users.get(number(query.get("id")));
                return other == null ? new BackendServer.Reply(2, "用户不存在", null) : ok(BackendServer.publicUser(other));
            }
            case "GET user/auth/enterprise": {
                JsonObject enterprise = enterprises.apply(userId);
                if (enterprise == null) {
                    enterprise = new JsonObject();
                    enterprise.addProperty("verifyStatus", 0);
                }
                return ok(enterprise);
            }
            case "GET V2/wallet/balanceTotal.do": {
                JsonObject wallet = new JsonObject();
                wallet.addProperty("totalBalanceMoney", balances.getOrDefault(userId, 0));
                wallet.addProperty("advertMoney", 0);
                wallet.addProperty("freezeMoney", 0);
                wallet.addProperty("invoiceAmount", 0);
                wallet.addProperty("subsidyMoney", 0);
                wallet.addProperty("usedCashMoney", 0);
                return ok(wallet);
            }
            case "GET v2/user-api/user/wallet/integral":
                return ok(integral(userId));
            case "GET v2/user-api/user/integral/statement/list":
                return statementPage(userId, (int) number(query.get("pageNo")), (int) number(query.get("pageSize")));
            case "GET v2/video-api/live-config/recharge-integral": {
                JsonArray list = new JsonArray();
                recharges.forEach(item -> list.add(item.deepCopy()));
                return ok(list);
            }
            case "POST v2/finance-api/recharge/wallet/integral/with-pay-type":
                return recharge(userId, body);
            case "GET v2/finance-api/pay/check/recharge": {
                JsonObject order = orders.get(query.get("tradeNo"));
                if (order == null || order.get("userId").getAsLong() != userId) {
                    return new BackendServer.Reply(2, "订单不存在", null);
                }
                JsonObject result = new JsonObject();
                result.addProperty("payStatus", order.get("paid").getAsBoolean() ? PAID : UNPAID);
                return ok(result);
            }
            default:
                return null;
        }
    }

    /** A page of a user's statements, newest first (page from 1, pageSize 10 when not asked). */
    private BackendServer.Reply statementPage(long userId, int page, int pageSize) {
        page = Math.max(page, 1);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        List<JsonObject> own = new ArrayList<>();
        for (int i = statements.size() - 1; i >= 0; i--) {
            if (statements.get(i).get("userId").getAsLong() == userId) {
                own.add(statements.get(i));
            }
        }
        return BackendServer.page(own, page, pageSize);
    }

    /**
     * recharge/wallet/integral/with-pay-type: makes the pay order of a top-up choice the platform
     * offers. WeChat and Alipay orders get the billing service's H5 link and stay unpaid; a balance
     * order is paid at once when the user's wallet holds the price, and its L coins are credited.
     */
    private BackendServer.Reply recharge(long userId, JsonObject body) {
        JsonObject params = body == null || !body.has("rechargeIntegralParams") || !body.get("rechargeIntegralParams").isJsonObject()
                ? null : body.getAsJsonObject("rechargeIntegralParams");
        JsonObject item = null;
        for (JsonObject recharge : recharges) {
            if (params != null && params.has("integralConfigId") && recharge.get("id").getAsLong() == params.get("integralConfigId").getAsLong()) {
                item = recharge;
            }
        }
        if (item == null || !body.has("amount") || body.get("amount").getAsInt() != item.get("price").getAsInt()
                || !params.has("integral") || params.get("integral").getAsInt() != item.get("integral").getAsInt()) {
            return new BackendServer.Reply(2, "充值项不存在", null);
        }
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (type != ALIPAY && type != WECHAT && type != BALANCE) {
            return new BackendServer.Reply(2, "不支持的支付方式", null);
        }
        String tradeNo = String.format(Locale.ROOT, "R%d%06d", System.currentTimeMillis(), nextId++);
        JsonObject order = new JsonObject();
        order.addProperty("tradeNo", tradeNo);
        order.addProperty("userId", userId);
        order.addProperty("amount", item.get("price").getAsInt());
        order.addProperty("integral", item.get("integral").getAsInt());
        order.addProperty("integralConfigId", item.get("id").getAsLong());
        order.addProperty("payType", type);
        order.addProperty("sourceType", params.has("sourceType") && !params.get("sourceType").isJsonNull() ? params.get("sourceType").getAsString() : "");
        order.addProperty("paid", false);
        orders.put(tradeNo, order);

        JsonObject result = new JsonObject();
        result.addProperty("payType", type);
        if (type == BALANCE) {
            int balance = balances.getOrDefault(userId, 0);
            boolean paid = balance >= item.get("price").getAsInt();
            if (paid) {
                balances.put(userId, balance - item.get("price").getAsInt());
                order.addProperty("paid", true);
                addIntegral(userId, item.get("integral").getAsInt(), "L币充值");
            }
            JsonObject balancePay = new JsonObject();
            balancePay.addProperty("payResult", paid);
            result.add("balancePayResult", balancePay);
        } else if (type == WECHAT) {
            JsonObject wx = new JsonObject();
            wx.addProperty("tradeNo", tradeNo);
            wx.addProperty("mwebUrl", PAY_PAGE + tradeNo);
            result.add("wxPayResult", wx);
        } else {
            JsonObject ali = new JsonObject();
            ali.addProperty("tradeNo", tradeNo);
            ali.addProperty("returnUrl", PAY_PAGE + tradeNo);
            result.add("aliPayResult", ali);
        }
        return ok(result);
    }

    private static long number(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BackendServer.Reply ok(Object data) {
        return new BackendServer.Reply(0, "", data);
    }
}
