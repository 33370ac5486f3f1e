// Backend stand-in for the app (the real backend cannot be had): rules shared by several areas —
// times, users, lawyers, notices and what happens when an order is paid.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Domain {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Domain() {
    }

    // ------------------------------------------------------------------ time

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(millis));
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" time, 0 when missing or malformed. */
    static long millis(String time) {
        if (time == null) return 0;
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ users

    /** The phone if it looks like a mainland mobile number, else refused. */
    static String phone(String phone) {
        if (phone == null || !phone.trim().matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone.trim();
    }

    static JsonObject userByPhone(Store store, String phone) {
        return store.first("users", u -> phone.equals(Json.str(u, "phone")));
    }

    /** A new normal user (type 0), who also gets the system messages. */
    static JsonObject createUser(Store store, String phone, String nickname, String avatarUrl) {
        String tail = phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : "";
        JsonObject user = store.insert("users", Json.obj("phone", phone, "password", null, "type", 0,
                "status", 0, "gexinId", "", "nickname", nickname != null ? nickname : "用户" + tail,
                "avatarUrl", avatarUrl != null ? avatarUrl : "", "gender", 1));
        deliverSystemMessages(store, Json.lng(user, "id"));
        return user;
    }

    /** Copies every system message (seed "systemMessages") to the user's messages, unread. */
    static void deliverSystemMessages(Store store, long userId) {
        for (JsonObject m : store.all("systemMessages")) {
            store.insert("messages", Json.obj("userId", userId, "type", 1, "content", Json.str(m, "content"),
                    "isRead", 0, "createdTime", Json.str(m, "createdTime")));
        }
    }

    /** A service notice (message type 2) to the user. */
    static void notice(Store store, long userId, String content) {
        store.insert("messages", Json.obj("userId", userId, "type", 2, "content", content, "isRead", 0));
    }

    // ------------------------------------------------------------------ lawyers

    /** The user's lawyer record (any review status), null if none. */
    static JsonObject lawyerOfUser(Store store, long userId) {
        return store.first("lawyers", l -> Json.lng(l, "userId") == userId);
    }

    /** The lawyer as the app's PrivateLawyer shape. */
    static JsonObject lawyerView(JsonObject lawyer) {
        return Json.pick(lawyer, "id", "userId", "realName", "avatarUrl", "gender", "office", "phone", "wechatId",
                "cartIntro", "intro", "photoWall", "photoWallStatus", "status", "label");
    }

    /** The approved lawyer (status 2) with the fewest orders in progress, null if there is none. */
    static JsonObject assignLawyer(Store store) {
        JsonObject best = null;
        int bestLoad = Integer.MAX_VALUE;
        for (JsonObject lawyer : store.where("lawyers", l -> Json.integer(l, "status") == 2)) {
            long id = Json.lng(lawyer, "id");
            int load = store.where("orders", o -> Json.lng(o, "lawyerId") == id
                    && (Json.integer(o, "status") == 1 || Json.integer(o, "status") == 7)).size();
            if (load < bestLoad) {
                best = lawyer;
                bestLoad = load;
            }
        }
        return best;
    }

    // ------------------------------------------------------------------ orders

    /** A new unique order number: time plus 4 random digits. */
    static String newOrderNumber(Store store) {
        while (true) {
            String no = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                    + String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
            if (order(store, no) == null) return no;
        }
    }

    static JsonObject order(Store store, String orderNumber) {
        return store.first("orders", o -> orderNumber.equals(Json.str(o, "orderNumber")));
    }

    /**
     * The payment of an unpaid order (status 0) was confirmed: pay time set, a lawyer assigned and
     * the order goes on (status 1); a law talk or contract templates are delivered at once (status
     * 4). Bill entries for the user (expense) and the lawyer (income), a private-lawyer term for a
     * private-lawyer service, and service notices. False when the order is unknown or not unpaid.
     */
    static boolean markPaid(Store store, String orderNumber) {
        JsonObject order = orderNumber == null ? null : order(store, orderNumber);
        if (order == null || Json.integer(order, "status") != 0) return false;
        String now = now();
        long userId = Json.lng(order, "userId");
        String name = Json.str(order, "serviceName");
        order.addProperty("payTime", now);
        order.addProperty("trasactionNumber", "4200" + System.currentTimeMillis() + String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000)));
        JsonObject lawyer = null;
        if (Json.integer(order, "orderType") == 1 || Json.integer(order, "dataType") == 7) {
            order.addProperty("status", 4);
            order.addProperty("completeTime", now);
        } else {
            order.addProperty("status", 1);
            lawyer = assignLawyer(store);
            if (lawyer != null) order.addProperty("lawyerId", Json.lng(lawyer, "id"));
        }
        bill(store, order, userId, 1, 4, "支出");
        if (lawyer != null) bill(store, order, Json.lng(lawyer, "userId"), 2, 5, "收入");

        JsonObject service = Json.integer(order, "orderType") == 0 ? store.byId("services", Json.lng(order, "businessId")) : null;
        if (service != null && Json.integer(service, "isPrivateLaw") == 1 && lawyer != null) {
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 1);
            store.remove("privateLawyers", p -> Json.lng(p, "userId") == userId);
            store.insert("privateLawyers", Json.obj("userId", userId, "lawyerId", Json.lng(lawyer, "id"),
                    "orderNumber", orderNumber, "expiredTime", time(end.getTimeInMillis())));
        }
        notice(store, userId, "您的订单" + orderNumber + "（" + name + "）已支付成功"
                + (lawyer != null ? "，" + Json.str(lawyer, "realName") + "律师将尽快与您联系。" : "。"));
        if (lawyer != null) {
            notice(store, Json.lng(lawyer, "userId"), "您有新的订单" + orderNumber + "（" + name + "），请及时处理。");
        }
        return true;
    }

    /** A bill entry: owner type 1 user / 2 lawyer; status 4 expense / 5 income or refund. */
    static void bill(Store store, JsonObject order, long ownerId, int type, int status, String explain) {
        String now = now();
        store.insert("bills", Json.obj("userId", ownerId, "type", type, "status", status, "orderId", Json.lng(order, "id"),
                "orderNumber", Json.str(order, "orderNumber"), "serviceName", Json.str(order, "serviceName"),
                "amount", Json.dbl(order, "amount"), "payWay", Json.integer(order, "payWay"),
                "payTime", Json.str(order, "payTime"), "completeTime", now,
                "refundCompleteTime", status == 5 && type == 1 ? now : null, "buyWay", Json.integer(order, "buyWay"),
                "orderType", Json.integer(order, "orderType"), "serviceDataType", Json.integer(order, "dataType"),
                "explain", explain, "year", now.substring(0, 4)));
    }

    /** Orders of the user bought and not refunded, of the given orderType and business id. */
    static boolean bought(Store store, long userId, int orderType, long businessId) {
        List<JsonObject> paid = store.where("orders", o -> Json.lng(o, "userId") == userId
                && Json.integer(o, "orderType") == orderType && Json.lng(o, "businessId") == businessId
                && Json.has(o, "payTime") && Json.integer(o, "status") != 5);
        return !paid.isEmpty();
    }
}
