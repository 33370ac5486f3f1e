// Backend stand-in for the app (the real backend cannot be had): "mine" area — orders (lists,
// details, refunds, evaluations), lawyer orders, bills, invoices, messages, records (browse,
// consultations, collections, shares), private lawyer, lawyer certification and profile.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class MineApi {

    private MineApi() {
    }

    static void register(Router r) {
        // ------------------------------------------------------------------ orders

        // the user's orders; status 1 also lists 7 (refund refused, goes on)
        r.get("user/mine/order/{p}/{s}", q -> {
            long userId = q.userId();
            Predicate<JsonObject> status = statusFilter(q.integer("status", -1));
            return Page.of(rows(q.store(), o -> Json.lng(o, "userId") == userId && status.test(o)), q);
        });

        // one order, for its user or its lawyer
        r.get("user/mine/order/{orderNumber}", q -> detail(q.store(), HomeApi.visibleOrder(q, q.need("orderNumber"))));

        // after-sale orders: 6 refund under review, 7 refused, 5 refunded
        r.get("user/mine/afterSale/order/{p}/{s}", q -> {
            long userId = q.userId();
            int status = q.integer("status", -1);
            return Page.of(rows(q.store(), o -> Json.lng(o, "userId") == userId && (status == -1
                    ? Json.integer(o, "status") >= 5 && Json.integer(o, "status") <= 7 : Json.integer(o, "status") == status)), q);
        });

        // refund request of a paid order in progress {orderId, reason}: under review
        r.post("user/order/refund", q -> {
            JsonObject order = ownOrderById(q);
            String reason = q.need("reason");
            if (Json.integer(order, "status") != 1 || !Json.has(order, "payTime") || Json.integer(order, "buyWay") == 2) {
                throw new Fail("该订单不能申请退款");
            }
            order.addProperty("status", 6);
            order.addProperty("applyRefundTime", Domain.now());
            order.addProperty("refundReson", reason);
            order.addProperty("refundNumber", "TK" + Json.str(order, "orderNumber"));
            return null;
        });

        // evaluation of a finished order {like 0/1/2, orderId, content}: completed
        r.post("user/commentOrder", q -> {
            JsonObject order = ownOrderById(q);
            String content = q.need("content");
            if (Json.integer(order, "status") != 2) throw new Fail("该订单不是待评价状态");
            order.addProperty("status", 4);
            order.addProperty("commentContent", content);
            order.addProperty("commentIsLike", q.integer("like", 0));
            order.addProperty("commentTime", Domain.now());
            return null;
        });

        r.get("user/commentList/{p}/{s}", q -> {
            long userId = q.userId();
            List<JsonObject> list = newest(q.store().where("orders",
                    o -> Json.lng(o, "userId") == userId && Json.has(o, "commentTime")), "commentTime");
            list.replaceAll(o -> Json.obj("serviceName", Json.str(o, "serviceName"), "content", Json.str(o, "commentContent"),
                    "createdTime", Json.str(o, "commentTime"), "isLike", Json.integer(o, "commentIsLike"),
                    "orderNumber", Json.str(o, "orderNumber"), "id", Json.lng(o, "id")));
            return Page.of(list, q);
        });

        // the orders assigned to the calling lawyer
        r.get("user/law/order/{p}/{s}", q -> {
            long lawyerId = Json.lng(approvedLawyer(q), "id");
            Predicate<JsonObject> status = statusFilter(q.integer("status", -1));
            return Page.of(rows(q.store(), o -> Json.lng(o, "lawyerId") == lawyerId && status.test(o)), q);
        });

        // ------------------------------------------------------------------ bills (type 1 user, 2 lawyer)

        r.get("user/order/myBill/{type}", q -> {
            long userId = q.userId();
            int type = q.integer("type", 1);
            Map<String, JsonObject> years = new LinkedHashMap<>();
            for (JsonObject b : newest(q.store().where("bills", b -> Json.lng(b, "userId") == userId
                    && Json.integer(b, "type") == type), "completeTime")) {
                String year = Json.str(b, "year");
                JsonObject group = years.get(year);
                if (group == null) {
                    group = Json.obj("year", year, "disburse", 0.0, "income", 0.0, "billVOList", new JsonArray());
                    years.put(year, group);
                }
                String sum = Json.integer(b, "status") == 4 ? "disburse" : "income";
                group.addProperty(sum, Json.dbl(group, sum) + Json.dbl(b, "amount"));
                group.getAsJsonArray("billVOList").add(Json.pick(b, "id", "amount", "completeTime", "serviceName",
                        "status", "buyWay", "orderType", "serviceDataType", "explain", "year"));
            }
            return Json.arr(years.values());
        });

        r.get("user/order/billDetail/{id}/{type}", q -> {
            long userId = q.userId();
            JsonObject bill = q.store().byId("bills", q.lng("id"));
            if (bill == null || Json.lng(bill, "userId") != userId) throw new Fail("账单不存在");
            return Json.pick(bill, "id", "status", "amount", "serviceName", "orderNumber", "payTime", "refundCompleteTime", "payWay");
        });

        // ------------------------------------------------------------------ invoices

        // paid orders not invoiced yet
        r.get("user/invoice/order/{p}/{s}", q -> {
            long userId = q.userId();
            return Page.of(rows(q.store(), o -> invoiceable(o, userId)), q);
        });

        // the orders of one invoice
        r.get("user/invoice/order/{id}/{p}/{s}", q -> {
            long userId = q.userId();
            long invoiceId = q.lng("id");
            return Page.of(rows(q.store(), o -> Json.lng(o, "userId") == userId && Json.lng(o, "invoiceId") == invoiceId), q);
        });

        // new invoice request for orderNumbers; not issued yet (status 0)
        r.post("user/invoice", q -> {
            long userId = q.userId();
            List<String> numbers = q.list("orderNumbers");
            if (numbers.isEmpty()) throw new Fail("请选择要开票的订单");
            String title = q.need("title");
            int type = q.integer("type", 1);
            List<JsonObject> orders = new ArrayList<>();
            double sum = 0;
            for (String no : numbers) {
                JsonObject order = Domain.order(q.store(), no.trim());
                if (order == null || !invoiceable(order, userId)) throw new Fail("订单不能开票：" + no);
                orders.add(order);
                sum += Json.dbl(order, "amount");
            }
            JsonObject invoice = Json.obj("userId", userId, "title", title, "type", type, "status", 0,
                    "sum", Math.round(sum * 100) / 100.0, "content", q.str("content", "法律服务费"), "orderNumbers", Json.arr(numbers));
            for (String key : new String[]{"dutyParagraph", "address", "workTelephone", "bankName", "bankAccount",
                    "receiveName", "receivePhone", "receiveAddress", "remark"}) {
                invoice.addProperty(key, q.str(key, ""));
            }
            q.store().insert("invoices", invoice);
            for (JsonObject order : orders) order.addProperty("invoiceId", Json.lng(invoice, "id"));
            return null;
        });

        r.get("user/invoice/{p}/{s}", q -> {
            long userId = q.userId();
            return Page.of(newest(q.store().where("invoices", i -> Json.lng(i, "userId") == userId), "createdTime"), q);
        });

        // ------------------------------------------------------------------ messages (type 1 system, 2 service)

        r.get("user/message/int/{type}", q -> {
            long userId = q.userId();
            int type = q.integer("type", 1);
            return q.store().where("messages", m -> Json.lng(m, "userId") == userId && Json.integer(m, "type") == type
                    && Json.integer(m, "isRead") == 0).size();
        });
        r.get("user/message/{p}/{s}", q -> {
            long userId = q.userId();
            int type = q.integer("type", -1);
            List<JsonObject> list = newest(q.store().where("messages", m -> Json.lng(m, "userId") == userId
                    && (type == -1 || Json.integer(m, "type") == type)), "createdTime");
            list.replaceAll(m -> Json.pick(m, "id", "type", "content", "createdTime", "isRead"));
            return Page.of(list, q);
        });
        // reading a message marks it read
        r.get("user/message/{id}", q -> {
            JsonObject message = own(q, "messages", q.lng("id"), "消息不存在");
            message.addProperty("isRead", 1);
            return 1;
        });
        r.delete("user/message/{id}", q -> {
            own(q, "messages", q.lng("id"), "消息不存在");
            return removeOwn(q, "messages", q.lng("id"));
        });
        // all messages of a type (DELETE user/message/?type=)
        r.delete("user/message", q -> {
            long userId = q.userId();
            int type = q.integer("type", -1);
            q.store().remove("messages", m -> Json.lng(m, "userId") == userId && Json.integer(m, "type") == type);
            return null;
        });

        // ------------------------------------------------------------------ records

        // browse history grouped by year, newest first
        r.get("user/serviceLog", q -> {
            long userId = q.userId();
            Map<String, JsonObject> years = new LinkedHashMap<>();
            for (JsonObject log : newest(q.store().where("serviceLogs", l -> Json.lng(l, "userId") == userId), "createdTime")) {
                JsonObject service = q.store().byId("services", Json.lng(log, "serviceId"));
                if (service == null) continue;
                String year = Json.str(log, "createdTime").substring(0, 4);
                if (!years.containsKey(year)) years.put(year, Json.obj("year", year, "serviceLogVOList", new JsonArray()));
                JsonObject item = Json.pick(service, "name", "cover", "intro", "price", "unit");
                item.addProperty("id", Json.lng(log, "id"));
                item.addProperty("serviceId", Json.lng(service, "id"));
                years.get(year).getAsJsonArray("serviceLogVOList").add(item);
            }
            return Json.arr(years.values());
        });
        r.delete("user/serviceLog/{id}", q -> removeOwn(q, "serviceLogs", q.lng("id")));

        // consultation messages left with services/leaveWord
        r.get("user/leaveWord/{p}/{s}", q -> {
            long userId = q.userId();
            List<JsonObject> list = newest(q.store().where("leaveWords", l -> Json.lng(l, "userId") == userId), "createdTime");
            list.replaceAll(l -> Json.pick(l, "id", "serviceName", "content", "imageUrl", "createdTime"));
            return Page.of(list, q);
        });
        r.delete("user/leaveWord/{id}", q -> removeOwn(q, "leaveWords", q.lng("id")));

        // collections the records screen opens (type 1 news, 2 law talk, 3 guide) with the item's title, cover...;
        // a collected law (type 4) shows on the law's own page
        r.get("user/collector/{p}/{s}", q -> {
            long userId = q.userId();
            return Page.of(records(q.store(), q.store().where("collectors", c -> Json.lng(c, "userId") == userId
                    && Json.integer(c, "type") <= 3), LawApi.COLLECT_TABLES, "createdTime"), q);
        });
        r.delete("user/collector/{id}", q -> removeOwn(q, "collectors", q.lng("id")));

        // shares (type 1 news, 2 law talk, 3 charge, 4 law, 5 guide)
        r.post("user/shareLog", q -> {
            long userId = q.userId();
            int type = q.integer("type", 0);
            long businessId = q.lng("businessId");
            if (LawApi.summary(q.store(), table(LawApi.SHARE_TABLES, type), businessId) == null) throw new Fail("分享的内容不存在");
            q.store().insert("shareLogs", Json.obj("userId", userId, "type", type, "businessId", businessId));
            return null;
        });
        r.get("user/shareLog/{p}/{s}", q -> {
            long userId = q.userId();
            return Page.of(records(q.store(), q.store().where("shareLogs", s -> Json.lng(s, "userId") == userId),
                    LawApi.SHARE_TABLES, "shareTime"), q);
        });
        r.delete("user/shareLog/{id}", q -> removeOwn(q, "shareLogs", q.lng("id")));

        // ------------------------------------------------------------------ private lawyer

        r.get("user/privateLawyerStatus", q -> {
            JsonObject term = privateLawyer(q);
            return term == null ? Json.obj("isBuy", 0, "expiredTime", null, "lawyerId", 0, "applyStatus", 0)
                    : Json.obj("isBuy", 1, "expiredTime", Json.str(term, "expiredTime"), "lawyerId", Json.lng(term, "lawyerId"),
                    "applyStatus", 1);
        });
        r.get("user/privateLawyer", q -> {
            JsonObject term = privateLawyer(q);
            JsonObject lawyer = term == null ? null : q.store().byId("lawyers", Json.lng(term, "lawyerId"));
            return lawyer == null ? null : Domain.lawyerView(lawyer);
        });

        // ------------------------------------------------------------------ lawyer certification and profile

        // application to become a lawyer: under review (status 0) until the back office decides
        r.post("user/applyLawyer", q -> {
            JsonObject user = q.user();
            long userId = Json.lng(user, "id");
            JsonObject lawyer = Domain.lawyerOfUser(q.store(), userId);
            if (lawyer != null && Json.integer(lawyer, "status") == 0) throw new Fail("您的认证申请正在审核中");
            if (lawyer != null && Json.integer(lawyer, "status") == 2) throw new Fail("您已通过律师认证");
            JsonObject fields = new JsonObject();
            for (String key : new String[]{"realName", "idCard", "practicingCertificate", "label", "office", "phone", "email",
                    "handIdCard", "backIdCard", "practiceLicense"}) {
                fields.addProperty(key, q.need(key));
            }
            q.server.sms().check(Domain.phone(q.need("phone")), q.str("code"));
            if (lawyer == null) {
                lawyer = Json.obj("userId", userId, "accountId", userId, "avatarUrl", Json.str(user, "avatarUrl"),
                        "gender", Json.integer(user, "gender"), "wechatId", "", "cartIntro", "", "intro", "", "photoWall", "",
                        "photoWallStatus", 0);
                q.store().insert("lawyers", lawyer);
            }
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) lawyer.add(e.getKey(), e.getValue());
            lawyer.addProperty("status", 0);
            lawyer.remove("reason");
            lawyer.addProperty("createdTime", Domain.now());
            return null;
        });
        r.get("user/applyLawyerInfo", q -> Domain.lawyerOfUser(q.store(), q.userId()));
        r.put("user/law", AccountApi::updateProfile);
    }

    // ------------------------------------------------------------------ helpers

    /** The order as a list row (MineOrderBean / AfterSaleBean / InvoiceOrderBean): name is the service. */
    static JsonObject row(Store store, JsonObject order) {
        JsonObject row = Json.pick(order, "id", "orderNumber", "amount", "status", "buyWay", "orderType", "payWay",
                "content", "createdTime", "payTime", "completeTime", "closedTime", "applyRefundTime", "refundFailureTime",
                "guide", "businessId", "userId", "email", "phone", "trasactionNumber");
        row.addProperty("name", Json.str(order, "serviceName"));
        row.addProperty("dateType", Json.integer(order, "dataType"));
        JsonObject lawyer = store.byId("lawyers", Json.lng(order, "lawyerId"));
        row.addProperty("office", lawyer == null ? "" : Json.str(lawyer, "office"));
        row.addProperty("lawName", lawyer == null ? "" : Json.str(lawyer, "realName"));
        row.addProperty("lawAvatar", lawyer == null ? "" : Json.str(lawyer, "avatarUrl"));
        row.addProperty("lawUserId", lawyer == null ? 0 : Json.lng(lawyer, "userId"));
        return row;
    }

    /** The order with its contact data (name/phone/email) and lawyer (MineOrderDetailBean). */
    static JsonObject detail(Store store, JsonObject order) {
        JsonObject d = Json.copy(order, "lawyerId", "invoiceId");
        JsonObject lawyer = store.byId("lawyers", Json.lng(order, "lawyerId"));
        d.addProperty("dateType", Json.integer(order, "dataType"));
        d.addProperty("lawUserId", lawyer == null ? 0 : Json.lng(lawyer, "userId"));
        if (lawyer != null) {
            d.addProperty("avatar", Json.str(lawyer, "avatarUrl"));
            d.addProperty("lawRealName", Json.str(lawyer, "realName"));
            d.addProperty("lawPhone", Json.str(lawyer, "phone"));
            for (String key : new String[]{"office", "cartIntro", "intro", "wechatId"}) d.addProperty(key, Json.str(lawyer, key));
        }
        return d;
    }

    /** Rows of the matching orders, newest first. */
    private static List<JsonObject> rows(Store store, Predicate<JsonObject> test) {
        List<JsonObject> list = newest(store.where("orders", test), "createdTime");
        list.replaceAll(o -> row(store, o));
        return list;
    }

    private static Predicate<JsonObject> statusFilter(int status) {
        return o -> status == -1 || Json.integer(o, "status") == status || status == 1 && Json.integer(o, "status") == 7;
    }

    private static boolean invoiceable(JsonObject order, long userId) {
        int status = Json.integer(order, "status");
        return Json.lng(order, "userId") == userId && Json.has(order, "payTime") && !Json.has(order, "invoiceId")
                && Json.dbl(order, "amount") > 0 && (status == 1 || status == 2 || status == 4 || status == 7);
    }

    private static JsonObject ownOrderById(Req q) {
        long userId = q.userId();
        JsonObject order = q.store().byId("orders", q.lng("orderId"));
        if (order == null || Json.lng(order, "userId") != userId) throw new Fail("订单不存在");
        return order;
    }

    private static JsonObject approvedLawyer(Req q) {
        JsonObject lawyer = Domain.lawyerOfUser(q.store(), q.userId());
        if (lawyer == null || Json.integer(lawyer, "status") != 2) throw new Fail("您还不是认证律师");
        return lawyer;
    }

    /** The caller's private-lawyer term still running, null if none. */
    private static JsonObject privateLawyer(Req q) {
        long userId = q.userId();
        String now = Domain.now();
        return q.store().first("privateLawyers", p -> Json.lng(p, "userId") == userId
                && Json.str(p, "expiredTime").compareTo(now) > 0);
    }

    private static JsonObject own(Req q, String table, long id, String missing) {
        JsonObject row = q.store().byId(table, id);
        if (row == null || Json.lng(row, "userId") != q.userId()) throw new Fail(missing);
        return row;
    }

    private static Object removeOwn(Req q, String table, long id) {
        long userId = q.userId();
        if (!q.store().remove(table, row -> Json.lng(row, "id") == id && Json.lng(row, "userId") == userId)) {
            throw new Fail("记录不存在");
        }
        return null;
    }

    /**
     * Collection or share records, newest first, as their items' summaries with the record's id, type and business id
     * and its time under timeField; records whose item is gone are left out.
     */
    private static List<JsonObject> records(Store store, List<JsonObject> rows, String[] tables, String timeField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : newest(rows, "createdTime")) {
            JsonObject item = LawApi.summary(store, table(tables, Json.integer(row, "type")), Json.lng(row, "businessId"));
            if (item == null) continue;
            item.add("id", row.get("id"));
            item.add("type", row.get("type"));
            item.add("businessId", row.get("businessId"));
            item.add(timeField, row.get("createdTime"));
            list.add(item);
        }
        return list;
    }

    private static String table(String[] tables, int type) {
        return type > 0 && type < tables.length ? tables[type] : null;
    }

    /** Newest first by a time field, then by id. */
    private static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Json.str(o, timeField)))
                .thenComparingLong(o -> Json.lng(o, "id")).reversed());
        return list;
    }
}
