// Backend stand-in for the app (the real backend cannot be had): home area — service types and
// services, consultation messages, orders, payment and its notify.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

final class HomeApi {

    private HomeApi() {
    }

    static void register(Router r) {
        // home grid, by weight (highest first)
        r.get("services/type", q -> {
            List<JsonObject> types = q.store().where("serviceTypes", t -> true);
            types.sort(Comparator.comparingInt((JsonObject t) -> Json.integer(t, "weight")).reversed());
            return Json.arr(types);
        });

        r.get("services/hot/{p}/{s}", q -> Page.of(services(q.store(), s -> Json.integer(s, "isHot") == 1), q));

        // services of one type and the type's banner images
        r.get("services/{p}/{s}", q -> {
            long typeId = q.str("typeId") == null ? -1 : q.lng("typeId");
            JsonObject type = q.store().byId("serviceTypes", typeId);
            return Json.obj("page", Page.of(services(q.store(),
                    s -> typeId == -1 || Json.lng(s, "serviceTypeId") == typeId), q),
                    "viewPager", type == null ? "" : Json.str(type, "viewPager"));
        });

        // one service; a known caller gets it in the browse history (seen again: the same record, now newest)
        r.get("services/{id}", q -> {
            JsonObject service = q.store().byId("services", q.lng("id"));
            if (service == null) throw new Fail("服务不存在");
            JsonObject user = q.userOrNull();
            if (user != null) {
                long userId = Json.lng(user, "id");
                long serviceId = Json.lng(service, "id");
                JsonObject log = q.store().first("serviceLogs", l -> Json.lng(l, "userId") == userId && Json.lng(l, "serviceId") == serviceId);
                if (log != null) log.addProperty("createdTime", Domain.now());
                else q.store().insert("serviceLogs", Json.obj("userId", userId, "serviceId", serviceId));
            }
            return serviceView(q.store(), service);
        });

        // the first service of a type
        r.get("services/type/{id}", q -> {
            long typeId = q.lng("id");
            List<JsonObject> list = services(q.store(), s -> Json.lng(s, "serviceTypeId") == typeId);
            return list.isEmpty() ? null : list.get(0);
        });

        // the contract templates of a (dataType 7) service
        r.get("services/modelContract/{id}/{type}", q -> Json.arr(contracts(q.store(), q.lng("id"))));

        // consultation message {content, imageUrl?, name, phone, serviceName?, code}
        r.post("services/leaveWord", q -> {
            JsonObject user = q.user();
            String phone = Domain.phone(q.need("phone"));
            String content = q.need("content");
            q.server.sms().check(phone, q.str("code"));
            q.store().insert("leaveWords", Json.obj("userId", Json.lng(user, "id"), "serviceName", q.str("serviceName", "无"),
                    "content", content, "imageUrl", q.str("imageUrl", ""), "name", q.str("name"), "phone", phone));
            return null;
        });

        r.post("user/order", HomeApi::createOrder);
        r.post("services/order", HomeApi::createOrder);

        // cancel an unpaid order
        r.put("user/order", q -> {
            JsonObject order = ownOrder(q, q.need("orderNumber"));
            if (Json.integer(order, "status") != 0) throw new Fail("只能取消待付款的订单");
            order.addProperty("status", 3);
            order.addProperty("closedTime", Domain.now());
            return null;
        });

        r.post("user/pay", HomeApi::pay);

        // the payment provider's notify {out_trade_no}: the order is paid
        r.post("pay/notify", q -> {
            String no = q.need("out_trade_no");
            JsonObject order = Domain.order(q.store(), no);
            if (order == null) return Reply.fail(404, "订单不存在", 0);
            if (!Domain.markPaid(q.store(), no) && !Json.has(order, "payTime")) {
                return Reply.fail(409, "订单状态不可支付", 0);
            }
            return "success";
        });

        // a closed order bought again: a new unpaid copy
        r.post("user/order/buyAgain", q -> {
            JsonObject old = ownOrder(q, q.need("orderNumber"));
            int status = Json.integer(old, "status");
            if (status != 3 && status != 5) throw new Fail("只有已关闭的订单可以再次购买");
            if (Json.integer(old, "orderType") == 1
                    && Domain.bought(q.store(), q.userId(), 1, Json.lng(old, "businessId"))) {
                throw new Fail("您已购买该文章");
            }
            JsonObject order = Json.pick(old, "userId", "businessId", "orderType", "buyWay", "payWay", "serviceName",
                    "name", "phone", "email", "content", "amount", "dataType", "unit", "guide");
            order.addProperty("status", 0);
            order.addProperty("orderNumber", Domain.newOrderNumber(q.store()));
            q.store().insert("orders", order);
            return Json.str(order, "orderNumber");
        });

        // the lawyer of an order (null while none is assigned)
        r.get("user/order/law/{orderNumber}", q -> {
            JsonObject order = visibleOrder(q, q.need("orderNumber"));
            JsonObject lawyer = q.store().byId("lawyers", Json.lng(order, "lawyerId"));
            return lawyer == null ? null : Domain.lawyerView(lawyer);
        });

        // the user confirms the service is done: to be evaluated
        r.post("user/order/affirmFinish", q -> {
            JsonObject order = ownOrder(q, q.need("orderNumber"));
            int status = Json.integer(order, "status");
            if (status != 1 && status != 7) throw new Fail("订单当前状态不能确认完成");
            order.addProperty("status", 2);
            order.addProperty("completeTime", Domain.now());
            return null;
        });
    }

    /**
     * POST user/order (JSON). orderType 1: a law talk (businessId = talk id). orderType 0: a service;
     * buyWay 0 is bought online (unpaid, price, or templates × price with modelContractIds), buyWay
     * 1 (reservation) and 2 (negotiated price) need the SMS code of the phone and go on at once.
     * Answers the order number.
     */
    private static Object createOrder(Req q) {
        JsonObject user = q.user();
        Store store = q.store();
        int orderType = q.integer("orderType", 0);
        int buyWay = q.integer("buyWay", 0);
        long businessId = q.lng("businessId");
        JsonObject order = Json.obj("userId", Json.lng(user, "id"), "businessId", businessId, "orderType", orderType,
                "buyWay", buyWay, "payWay", q.integer("payWay", 0), "name", q.str("name"), "phone", q.str("phone"),
                "email", q.str("email"), "content", q.str("content", "{}"), "status", 0);
        JsonObject lawyer = null;
        if (orderType == 1) {
            JsonObject talk = store.byId("shopkeeperSaid", businessId);
            if (talk == null) throw new Fail("文章不存在");
            if (Domain.bought(store, Json.lng(user, "id"), 1, businessId)) throw new Fail("您已购买该文章");
            order.addProperty("serviceName", Json.str(talk, "title"));
            order.addProperty("amount", Json.dbl(talk, "price"));
            order.addProperty("dataType", -1);
        } else {
            JsonObject service = store.byId("services", businessId);
            if (service == null) throw new Fail("服务不存在");
            double price = Json.dbl(service, "price");
            order.addProperty("serviceName", Json.str(service, "name"));
            order.addProperty("dataType", Json.integer(service, "dataType"));
            order.addProperty("unit", Json.str(service, "unit"));
            order.addProperty("guide", Json.str(service, "guide"));
            if (buyWay == 1 || buyWay == 2) {
                q.server.sms().check(Domain.phone(q.need("phone")), q.str("code"));
                order.addProperty("status", 1);
                if (buyWay == 1) order.addProperty("amount", price);
                lawyer = Domain.assignLawyer(store);
                if (lawyer != null) order.addProperty("lawyerId", Json.lng(lawyer, "id"));
            } else {
                List<String> ids = q.list("modelContractIds");
                if (!ids.isEmpty()) {
                    JsonArray chosen = new JsonArray();
                    for (String id : ids) {
                        JsonObject contract = store.byId("modelContracts", Long.parseLong(id.trim()));
                        if (contract == null || Json.lng(contract, "serviceId") != businessId) {
                            throw new Fail("合同模板不存在：" + id);
                        }
                        chosen.add(Json.pick(contract, "id", "name", "price", "accessory", "createdTime"));
                    }
                    order.addProperty("content", chosen.toString());
                    order.addProperty("amount", ids.size() * price);
                } else {
                    order.addProperty("amount", price);
                }
            }
        }
        String no = Domain.newOrderNumber(store);
        order.addProperty("orderNumber", no);
        store.insert("orders", order);
        if (lawyer != null) {
            String kind = buyWay == 1 ? "预约" : "定制需求";
            Domain.notice(store, Json.lng(user, "id"), "您的" + kind + "（" + Json.str(order, "serviceName") + "）已提交，订单号"
                    + no + "，" + Json.str(lawyer, "realName") + "律师将尽快与您联系。");
            Domain.notice(store, Json.lng(lawyer, "userId"), "您有新的" + kind + "订单" + no + "（"
                    + Json.str(order, "serviceName") + "），请及时处理。");
        }
        return no;
    }

    /**
     * POST user/pay {orderNumber, type}: the signed order for the provider. type 1 WeChat: a JSON
     * object text (appid, partnerid, prepayid, package, noncestr, timestamp, sign, out_trade_no,
     * notifyUrl); type 2 Alipay: the orderInfo text with out_trade_no and notify_url.
     */
    private static Object pay(Req q) {
        JsonObject order = ownOrder(q, q.need("orderNumber"));
        if (Json.integer(order, "status") != 0) throw new Fail("该订单不是待付款状态");
        if (!Json.has(order, "amount")) throw new Fail("订单金额尚未确定");
        int type = q.integer("type", 0);
        if (type != 1 && type != 2) throw new Fail("请选择支付方式");
        order.addProperty("payWay", type);
        JsonObject config = q.store().one("payConfig");
        String no = Json.str(order, "orderNumber");
        String notifyUrl = "https://" + q.host() + "/pay/notify";
        String amount = String.format(Locale.ROOT, "%.2f", Json.dbl(order, "amount"));
        Map<String, String> p = new TreeMap<>();
        if (type == 1) {
            p.put("appid", Json.str(config, "wxAppId"));
            p.put("partnerid", Json.str(config, "wxMchId"));
            // The prepayid is made here from the clock and a random UUID. With WeChat Pay, the
            // prepay id comes back from the provider's unified-order call, and this code never
            // makes that call.
            p.put("prepayid", "wx" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 8));
            p.put("package", "Sign=WXPay");
            p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.put("sign", digest("MD5", join(p, false) + "&key=" + Json.str(config, "wxKey")).toUpperCase());
            p.put("out_trade_no", no);
            p.put("notifyUrl", notifyUrl);
            return Json.GSON.toJson(p);
        }
        p.put("app_id", Json.str(config, "alipayAppId"));
        p.put("method", "alipay.trade.app.pay");
        p.put("charset", "utf-8");
        p.put("sign_type", "RSA2");
        p.put("timestamp", Domain.now());
        p.put("version", "1.0");
        p.put("notify_url", notifyUrl);
        p.put("out_trade_no", no);
        p.put("biz_content", Json.obj("out_trade_no", no, "total_amount", amount,
                "subject", Json.str(order, "serviceName"), "product_code", "QUICK_MSECURITY_PAY").toString());
        // sign_type says RSA2, but this sign is a lowercase hex SHA-256 of the sorted, unencoded
        // parameters with alipayKey appended. Alipay's RSA2 is an SHA256withRSA signature made
        // with the merchant's private key and sent Base64-encoded.
        String sign = digest("SHA-256", join(p, false) + Json.str(config, "alipayKey"));
        return join(p, true) + "&sign=" + sign;
    }

    /** Services matching the test, in id order, as the app sees them. */
    static List<JsonObject> services(Store store, Predicate<JsonObject> test) {
        List<JsonObject> list = store.where("services", test);
        list.replaceAll(s -> serviceView(store, s));
        return list;
    }

    /** A service; a template service (dataType 7) carries its templates in field: {"list":[…]}. */
    static JsonObject serviceView(Store store, JsonObject service) {
        JsonObject view = service.deepCopy();
        if (Json.integer(service, "dataType") == 7 && !Json.has(service, "field")) {
            view.addProperty("field", Json.obj("list", Json.arr(contracts(store, Json.lng(service, "id")))).toString());
        }
        return view;
    }

    private static List<JsonObject> contracts(Store store, long serviceId) {
        List<JsonObject> list = store.where("modelContracts", c -> Json.lng(c, "serviceId") == serviceId);
        list.replaceAll(c -> Json.pick(c, "id", "name", "price", "accessory", "createdTime"));
        return list;
    }

    /** The caller's own order. */
    static JsonObject ownOrder(Req q, String orderNumber) {
        long userId = q.userId();
        JsonObject order = Domain.order(q.store(), orderNumber);
        if (order == null || Json.lng(order, "userId") != userId) throw new Fail("订单不存在");
        return order;
    }

    /** An order the caller owns or, as its lawyer, handles. */
    static JsonObject visibleOrder(Req q, String orderNumber) {
        long userId = q.userId();
        JsonObject order = Domain.order(q.store(), orderNumber);
        JsonObject lawyer = order == null ? null : q.store().byId("lawyers", Json.lng(order, "lawyerId"));
        if (order == null || (Json.lng(order, "userId") != userId
                && (lawyer == null || Json.lng(lawyer, "userId") != userId))) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            try {
                sb.append(e.getKey()).append('=').append(encode ? URLEncoder.encode(e.getValue(), "UTF-8") : e.getValue());
            } catch (UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return sb.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
