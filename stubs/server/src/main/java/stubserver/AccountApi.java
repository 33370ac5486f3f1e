// Backend stand-in for the app (the real backend cannot be had): account endpoints — SMS codes,
// login (password, SMS, third party), register, find/reset password, bound phone, profile, "mine".
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class AccountApi {

    /** How long a validCurrentPhone check allows changing the bound phone. */
    private static final long PHONE_CHECK_MILLIS = 10 * 60 * 1000L;

    private AccountApi() {
    }

    static void register(Router r) {
        r.post("user/sendSms", q -> {
            q.server.sms().send(Domain.phone(q.need("phone")));
            return null;
        });

        r.post("user/login", q -> {
            JsonObject user = Domain.userByPhone(q.store(), Domain.phone(q.need("phone")));
            if (user == null) throw new Fail("该手机号未注册");
            if (!q.need("password").equals(Json.str(user, "password"))) throw new Fail("密码错误");
            return login(q, user);
        });

        // a phone not yet registered gets a new account
        r.post("user/smsLogin", q -> {
            String phone = Domain.phone(q.need("phone"));
            q.server.sms().check(phone, q.str("code"));
            JsonObject user = Domain.userByPhone(q.store(), phone);
            return login(q, user != null ? user : Domain.createUser(q.store(), phone, null, null));
        });

        // {phone, password, code}; the app logs in afterwards
        r.post("user/register", q -> {
            String phone = Domain.phone(q.need("phone"));
            String password = password(q.str("password"));
            if (Domain.userByPhone(q.store(), phone) != null) throw new Fail("该手机号已注册，请直接登录");
            q.server.sms().check(phone, q.str("code"));
            Domain.createUser(q.store(), phone, null, null).addProperty("password", password);
            return null;
        });

        // third-party login {ids: open id, head, nick, type: platform}
        r.post("user/authorize", q -> {
            String openId = q.need("type") + ":" + q.need("ids");
            JsonObject user = q.store().first("users", u -> openId.equals(Json.str(u, "openId")));
            if (user == null) {
                user = Domain.createUser(q.store(), "", q.str("nick"), q.str("head"));
                user.addProperty("openId", openId);
            }
            return login(q, user);
        });

        // forgotten password, logged out {mobile, password, code}
        r.post("user/find", q -> {
            String phone = Domain.phone(q.need("mobile"));
            JsonObject user = Domain.userByPhone(q.store(), phone);
            if (user == null) throw new Fail("该手机号未注册");
            String password = password(q.str("password"));
            q.server.sms().check(phone, q.str("code"));
            user.addProperty("password", password);
            return null;
        });

        // the token stops working; a token already replaced or unknown is simply gone
        r.post("user/logout", q -> {
            String token = q.token();
            if (token == null) throw new Fail("请先登录");
            Long id;
            try {
                id = q.server.auth().user(token);
            } catch (Fail replaced) {
                id = null;
            }
            JsonObject user = id == null ? null : q.store().byId("users", id);
            if (user != null) user.addProperty("gexinId", "");
            q.server.auth().logout(token);
            q.setCookies.add(Auth.COOKIE + "=; Path=/; Max-Age=0");
            return null;
        });

        // push client id
        r.put("user/gexin", q -> {
            q.user().addProperty("gexinId", q.str("gexinId", ""));
            return null;
        });

        // change password with a code sent to the account's phone {code, password}
        r.put("user/resetPassword", q -> {
            JsonObject user = q.user();
            String password = password(q.str("password"));
            q.server.sms().check(Json.str(user, "phone"), q.str("code"));
            user.addProperty("password", password);
            return null;
        });

        r.post("user/currentPhoneSendSms", q -> {
            String phone = Json.str(q.user(), "phone");
            if (phone == null || phone.isEmpty()) throw new Fail("当前账号未绑定手机号");
            q.server.sms().send(phone);
            return null;
        });

        // step 1 of changing the bound phone: the code of the current phone
        r.post("user/validCurrentPhone", q -> {
            JsonObject user = q.user();
            q.server.sms().check(Json.str(user, "phone"), q.str("code"));
            user.addProperty("phoneCheckedAt", System.currentTimeMillis());
            return null;
        });

        // step 2: the new phone and its code
        r.put("user/updateBindPhone", q -> {
            JsonObject user = q.user();
            if (System.currentTimeMillis() - Json.lng(user, "phoneCheckedAt") > PHONE_CHECK_MILLIS) {
                throw new Fail("请先验证当前手机号");
            }
            String phone = Domain.phone(q.need("phone"));
            JsonObject other = Domain.userByPhone(q.store(), phone);
            if (other != null && other != user) throw new Fail("该手机号已被其他账号绑定");
            q.server.sms().check(phone, q.str("code"));
            user.addProperty("phone", phone);
            user.remove("phoneCheckedAt");
            JsonObject lawyer = Domain.lawyerOfUser(q.store(), Json.lng(user, "id"));
            if (lawyer != null) lawyer.addProperty("phone", phone);
            return null;
        });

        r.put("user", AccountApi::updateProfile);

        // normal user's "mine" page
        r.get("user/mine", q -> {
            JsonObject user = q.user();
            long id = Json.lng(user, "id");
            List<JsonObject> orders = q.store().where("orders", o -> Json.lng(o, "userId") == id);
            JsonObject lawyer = Domain.lawyerOfUser(q.store(), id);
            JsonObject mine = account(user);
            mine.add("user", Json.pick(user, "avatarUrl", "nickname", "gender"));
            mine.addProperty("waitPayInt", count(orders, 0));
            mine.addProperty("inPayInt", count(orders, 1, 7));
            mine.addProperty("waitEvaluateInt", count(orders, 2));
            mine.addProperty("applyRefundedInt", count(orders, 6));
            mine.addProperty("messageInt", q.store().where("messages",
                    m -> Json.lng(m, "userId") == id && Json.integer(m, "isRead") == 0).size());
            mine.addProperty("lawyerAuthStatus", lawyer == null ? -1 : Json.integer(lawyer, "status"));
            return mine;
        });

        // lawyer's "mine" page: counts of the orders assigned to the lawyer
        r.get("user/mineLaw", q -> {
            JsonObject user = q.user();
            JsonObject lawyer = Domain.lawyerOfUser(q.store(), Json.lng(user, "id"));
            long lawyerId = lawyer == null ? -1 : Json.lng(lawyer, "id");
            List<JsonObject> orders = q.store().where("orders", o -> Json.lng(o, "lawyerId") == lawyerId);
            JsonObject mine = account(user);
            mine.addProperty("inPayInt", count(orders, 1, 7));
            mine.addProperty("waitEvaluateInt", count(orders, 2));
            mine.add("law", lawyer == null ? null : lawyer.deepCopy());
            return mine;
        });
    }

    /** Logs the user in: new token (an older one now answers code 2) and the session cookie. */
    static JsonObject login(Req q, JsonObject user) {
        String token = q.server.auth().login(Json.lng(user, "id"));
        q.setCookies.add(Auth.COOKIE + "=" + q.server.auth().session(token) + "; Path=/; Max-Age=2592000; HttpOnly");
        JsonObject data = account(user);
        data.addProperty("token", token);
        return data;
    }

    /** The account fields every user answer carries. */
    static JsonObject account(JsonObject user) {
        return Json.pick(user, "id", "phone", "type", "status", "gexinId", "createdTime");
    }

    /**
     * PUT user and PUT user/law: only the keys sent change. nickname/avatarUrl/gender belong to the
     * user; realName, avatarUrl, gender, cartIntro, wechatId, intro and photoWall to the lawyer
     * record (a new intro/photo wall goes to review: photoWallStatus 1).
     */
    static Object updateProfile(Req q) {
        JsonObject user = q.user();
        for (String key : Arrays.asList("nickname", "avatarUrl")) {
            if (q.str(key) != null) user.addProperty(key, q.str(key));
        }
        if (q.str("gender") != null) user.addProperty("gender", q.integer("gender", 1));
        JsonObject lawyer = Domain.lawyerOfUser(q.store(), Json.lng(user, "id"));
        if (lawyer != null) {
            for (String key : Arrays.asList("realName", "avatarUrl", "cartIntro", "wechatId", "intro", "photoWall")) {
                if (q.str(key) != null) lawyer.addProperty(key, q.str(key));
            }
            if (q.str("gender") != null) lawyer.addProperty("gender", q.integer("gender", 1));
            if (q.str("intro") != null || q.str("photoWall") != null) {
                lawyer.addProperty("photoWallStatus", 1);
                lawyer.addProperty("photoWallSubmitTime", Domain.now());
            }
        }
        return null;
    }

    private static String password(String password) {
        if (password == null || password.length() < 6) throw new Fail("密码至少6位");
        return password;
    }

    private static int count(List<JsonObject> orders, int... statuses) {
        int n = 0;
        for (JsonObject o : orders) {
            for (int s : statuses) if (Json.integer(o, "status") == s) n++;
        }
        return n;
    }
}
