/*
 * Builds request parameter maps for account, profile, order, invoice, message and lawyer endpoints
 * and passes each, with a UserCloudApi address and the caller's ResultListener, to one of several
 * HttpTool request methods. The single instance is created lazily by getInstance and keeps the
 * HttpTool given on that first call. Methods that act for a logged-in user first pass the token to
 * the inherited checkSessionIdNull. When that returns true they return at once, no request is
 * made, and the listener is not handed on. The token goes out under "sessionId" in older calls and
 * "token" in newer ones. Ids, types and page numbers are either map entries or extra path segments
 * appended to the endpoint.
 */
package com.jm.fazhanggui.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.http.api.UserCloudApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own beyond the shared instance; every method builds a fresh HashMap per
 * call, so concurrent calls never share a parameter map.
 */
public class UserHttpTool extends BaseHttpTool {

    /**
     * Lazily set by getInstance and then reused for the life of the process; the HttpTool it wraps
     * is the one supplied on the first call.
     */
    private static UserHttpTool userHttpTool;

    private UserHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Only the first call constructs the object; later calls return the same instance and their
     * httpTool argument is not used, so a different HttpTool passed later has no effect.
     */
    public static UserHttpTool getInstance(HttpTool httpTool) {
        if (userHttpTool == null) {
            userHttpTool = new UserHttpTool(httpTool);
        }
        return userHttpTool;
    }

    /**
     * Sends an empty parameter map; the endpoint alone selects what comes back through cb.
     */
    public void httpGetWelcomeView(ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        httpTool.httpLoadNoNetTipPost(UserCloudApi.HYY, maps, cb);
    }

    public void httpGetAdView(ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        httpTool.httpLoadNoNetTipPost(UserCloudApi.ADS_GUIDE, maps, cb);
    }

    /**
     * Phone and password go out as given, with no empty check, under the keys "phone" and
     * "password".
     */
    public void httpLogin(String phone, String password, ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("password", password);
        httpTool.httpLoadNoNetTipPost(UserCloudApi.USER_LOGIN, maps, cb);
    }

    /**
     * The open code is sent under the key "ids", and the int type becomes its decimal text, for
     * example 2 becomes "2".
     */
    public void httpAuthorize(String openCode, String head, String nick, int type, ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        maps.put("ids", openCode);
        maps.put("head", head);
        maps.put("nick", nick);
        maps.put("type", String.valueOf(type));
        httpTool.httpLoadNoNetTipPost(UserCloudApi.USER_AUTHORIZE, maps, cb);
    }

    /**
     * Unlike login, registration goes through the JSON post variant, with the password sent under
     * "password" and the verification code under "code".
     */
    public void httpRegister(String phone, String psw, String code, ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("password", psw);
        maps.put("code", code);
        httpTool.httpLoadPostJSON(UserCloudApi.USER_REGISTER, maps, cb);
    }

    /**
     * Logs in with phone plus verification code instead of a password, through the plain post
     * variant.
     */
    public void httpSmsLogin(String phone, String code, ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.USER_SMS_LOGIN, maps, cb);
    }

    public void httpGetCode(String phone, int type, ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        httpTool.httpLoadPost(UserCloudApi.USER_CODE, maps, cb);
    }

    /**
     * Sends no parameters and uses the save-data post variant of HttpTool.
     */
    public void httpZCXY(ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        httpTool.httpLoadPostSaveData(UserCloudApi.ZCXY, maps, cb);
    }

    /**
     * The phone number goes out under "mobile" here, not "phone" as in login and registration.
     */
    public void httpFindPsw(String phone, String psw, String code, ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", phone);
        maps.put("password", psw);
        maps.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.USER_FIND, maps, cb);
    }

    /**
     * Needs a session; the new and old passwords are sent as "newPwd" and "oldPwd" together with
     * the verification code.
     */
    public void httpAlterPsw(String session, String newPsw, String oldPsw, String code, ResultListener cb) {
        if (checkSessionIdNull(session)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("sessionId", session);
        maps.put("newPwd", newPsw);
        maps.put("oldPwd", oldPsw);
        maps.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.userUpdatePwd, maps, cb);
    }

    /**
     * Uses the older "sessionId" key against USER_LOGOUT; httpUserLogout hits the same endpoint
     * with the token under "token".
     */
    public void httpLogout(String session, ResultListener cb) {
        if (checkSessionIdNull(session)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("sessionId", session);
        httpTool.httpLoadPost(UserCloudApi.USER_LOGOUT, maps, cb);
    }

    public void httpSubmitFeedBack(String sessionId, String content, String contact, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("content", content);
        // TextUtils.isEmpty is true for both null and "", so contact is left out entirely in
        // either case while content is always sent.
        if (!TextUtils.isEmpty(contact))
            maps.put("contact", contact);
        maps.put("sessionId", sessionId);
        httpTool.httpLoadPost(UserCloudApi.PROBLEM_SAVE, maps, cb);
    }

    public void httpAboutUs(ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        // The fixed name value selects which configuration entry CONFIGURE_GET returns; the result
        // goes through the save-data post variant.
        maps.put("name", "gywm");
        httpTool.httpLoadPostSaveData(UserCloudApi.CONFIGURE_GET, maps, cb);
    }

    public void httpCheckVersion(ResultListener cb) {
        Map<String, String> maps = new HashMap<>();
        // The type is always the text "0"; String.valueOf(0) yields "0".
        maps.put("type", String.valueOf(0));
        httpTool.httpLoadPost(UserCloudApi.APP_VERSION_GET, maps, cb);
    }

    /**
     * Sends the session, the new number under "mobile", and the verification code for the change.
     */
    public void httpBindMobile(String session, String mobile, String code, ResultListener cb) {
        if (checkSessionIdNull(session)) return;
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", session);
        map.put("mobile", mobile);
        map.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.USER_UPDATE_MOBILE, map, cb);
    }

    public void httpUserInfo(String session, ResultListener cb) {
        if (checkSessionIdNull(session)) return;
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", session);
        httpTool.httpLoadPost(UserCloudApi.USER_HOME, map, cb);
    }

    /**
     * 设置用户信息
     * 1、用户头像
     * 2、用户名称
     * 4、用户手机号
     * 5、性别
     */
    public void httpAlterUserInfo(String session, String avatarUrl, String cartIntro, String gender
            , String intro, String nickname, String phone, String photoWall, String realName, String wechatId, ResultListener cb) {
        // The token goes out under "token"; every profile field after it is added only when
        // non-empty, so a null or "" argument omits the key instead of sending a blank value.
        if (checkSessionIdNull(session))
            return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", session);
        if (!TextUtils.isEmpty(avatarUrl)) {
            maps.put("avatarUrl", avatarUrl);
        }
        if (!TextUtils.isEmpty(cartIntro)) {
            maps.put("cartIntro", cartIntro);
        }
        if (!TextUtils.isEmpty(gender)) {
            maps.put("gender", gender);
        }
        if (!TextUtils.isEmpty(intro)) {
            maps.put("intro", intro);
        }
        if (!TextUtils.isEmpty(nickname)) {
            maps.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(phone)) {
            maps.put("phone", phone);
        }
        if (!TextUtils.isEmpty(photoWall)) {
            maps.put("photoWall", photoWall);
        }
        if (!TextUtils.isEmpty(realName)) {
            maps.put("realName", realName);
        }
        if (!TextUtils.isEmpty(wechatId)) {
            maps.put("wechatId", wechatId);
        }
        // The endpoint depends on the type stored in UserData at call time: 0 selects
        // ALTER_USER_INFO, any other value selects ALTER_USER_INFO_LAW, so UserData must hold the
        // right type before this is called.
        if (UserData.getInstance().getType() == 0) {
            httpTool.httpLoadPutJSON(UserCloudApi.ALTER_USER_INFO, maps, cb);
        } else {
            httpTool.httpLoadPutJSON(UserCloudApi.ALTER_USER_INFO_LAW, maps, cb);
        }
    }

    //向当前手机号发送验证码
    public void httpCurrentPhoneSendSms(String sessionId, ResultListener cb) {
        // Needs only the token; the endpoint decides which number receives the code.
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        httpTool.httpLoadPost(UserCloudApi.CURRENT_PHONE_SEND_SMS, maps, cb);
    }

    /**
     * Sends the new phone and its code with the PUT variant, after a code for the current phone
     * has been checked through httpValidCurrentPhone.
     */
    public void httpUpdateBindPhone(String sessionId, String phone, String code, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        maps.put("phone", phone);
        maps.put("code", code);
        httpTool.httpLoadPut(UserCloudApi.UPDATE_BIND_PHONE, maps, cb);
    }

    /**
     * Sends the code that was delivered by httpCurrentPhoneSendSms for the current number.
     */
    public void httpValidCurrentPhone(String sessionId, String code, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        maps.put("code", code);
        httpTool.httpLoadPost(UserCloudApi.VALID_CURRENT_PHONE, maps, cb);
    }

    public void httpApplyLawyer(String sessionId, String backIdCard, String email, String handIdCard, String idCard, String label, String office, String phone,
                                String practiceLicense, String practicingCertificate, String realName, String code, ResultListener cb) {
        // Every application field is put into the map unconditionally, including null values,
        // which HashMap accepts; unlike the profile update there are no empty checks here.
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        maps.put("backIdCard", backIdCard);
        maps.put("email", email);
        maps.put("handIdCard", handIdCard);
        maps.put("idCard", idCard);
        maps.put("label", label);
        maps.put("office", office);
        maps.put("phone", phone);
        maps.put("practiceLicense", practiceLicense);
        maps.put("practicingCertificate", practicingCertificate);
        maps.put("realName", realName);
        maps.put("code", code);
        httpTool.httpLoadPostJSON(UserCloudApi.APPLY_LAWYER, maps, cb);
    }

    /**
     * Reads back the application status with a GET carrying only the token.
     */
    public void httpApplyLawyerInfo(String sessionId, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        httpTool.httpLoadGet(UserCloudApi.APPLY_LAWYER_INFO, maps, cb);
    }

    /**
     * Uses the GET save-data variant with just the token.
     */
    public void httpUserMine(String session, ResultListener cb) {
        if (checkSessionIdNull(session)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", session);
        httpTool.httpLoadGetSaveDate(UserCloudApi.USER_MINE, maps, cb);
    }

    /**
     * Same shape as httpUserMine but against the lawyer-side endpoint USER_MINE_LAW.
     */
    public void httpUserMineLaw(String sessionId, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        httpTool.httpLoadGetSaveDate(UserCloudApi.USER_MINE_LAW, maps, cb);
    }

    /**
     * Registers the push client id under the key "gexinId" with a PUT.
     */
    public void httpUserGeXin(String sessionId, String geXinId, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", sessionId);
        maps.put("gexinId", geXinId);
        httpTool.httpLoadPut(UserCloudApi.USER_GE_XIN, maps, cb);
    }

    public void httpUserInvoice(String userToken, String address, String bankAccount, String bankName, String content, String createTime, String dutyParagraph, long fid, String ids
            , String orderNumbers, String receiveAddress, String receiveName, String receivePhone, String remark, int status, String sum
            , String title, int type, long userId, String workTelephone, ResultListener cb) {
        // Optional text fields are added only when non-empty; content always carries the fixed
        // literal below.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        if (!TextUtils.isEmpty(bankAccount)) {
            map.put("bankAccount", bankAccount);
        }
        if (!TextUtils.isEmpty(bankName)) {
            map.put("bankName", bankName);
        }
        map.put("content", "法律服务费");
        if (!TextUtils.isEmpty(dutyParagraph)) {
            map.put("dutyParagraph", dutyParagraph);

        }
        if (!TextUtils.isEmpty(orderNumbers)) {
            map.put("orderNumbers", orderNumbers);
        }
        if (!TextUtils.isEmpty(receiveAddress)) {
            map.put("receiveAddress", receiveAddress);
        }
        if (!TextUtils.isEmpty(receiveName)) {
            map.put("receiveName", receiveName);
        }
        if (!TextUtils.isEmpty(receivePhone)) {
            map.put("receivePhone", receivePhone);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        // status + "" is never empty, for example 0 becomes "0", so this check always passes and
        // status is always sent; the same holds for type below.
        if (!TextUtils.isEmpty(status + "")) {
            map.put("status", status + "");
        }
        if (!TextUtils.isEmpty(sum)) {
            map.put("sum", sum);
        }
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        if (!TextUtils.isEmpty(type + "")) {
            map.put("type", type + "");
        }
        if (!TextUtils.isEmpty(workTelephone)) {
            map.put("workTelephone", workTelephone);
        }
        httpTool.httpLoadPostJSON(UserCloudApi.USER_INVOICE, map, cb);
    }

    /**
     * Ids and paging go into the path, for example orderId 12, pageNo 1, pageSize 10 gives
     * USER_INVOICE_ORDER + "/12/1/10"; only the token is in the map.
     */
    public void httpInvoiceOrderId(String userToken, long orderId, long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_INVOICE_ORDER + "/" + orderId + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Shares its base path with httpInvoiceOrderId but appends only two segments, so pageNo 1 and
     * pageSize 10 give USER_INVOICE_ORDER + "/1/10".
     */
    public void httpInvoiceOrder(String userToken, long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_INVOICE_ORDER + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Pages through USER_INVOICE_PAGE_SIZE with pageNo and pageSize as the last two path segments.
     */
    public void httpInvoicePageSize(String userToken,long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_INVOICE_PAGE_SIZE + "/" + pageNo+"/"+pageSize, map, cb);
    }

    /**
     * Same endpoint as httpLogout, but the token is keyed "token" instead of "sessionId".
     */
    public void httpUserLogout(String sessionId, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", sessionId);
        httpTool.httpLoadPost(UserCloudApi.USER_LOGOUT, map, cb);
    }

    /**
     * The message type is a path segment, for example type 1 gives USER_MESSAGE_INT + "/1".
     */
    public void httpUserMessageInt(String sessionId, int type, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", sessionId);
        httpTool.httpLoadGet(UserCloudApi.USER_MESSAGE_INT + "/" + type, map, cb);
    }

    /**
     * The type is sent twice, as a query string built into the path and as a map entry; type 2
     * gives USER_MESSAGE_DEL_ALL + "/?type=2" plus "type"="2".
     */
    public void httpUserMessageDeleteAll(String sessionId, int type, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", sessionId);
        map.put("type", String.valueOf(type));
        httpTool.httpLoadDelete(UserCloudApi.USER_MESSAGE_DEL_ALL + "/?type=" + type, map, cb);
    }

    /**
     * Deletes one message chosen by the id in the path; the map holds only the token.
     */
    public void httpUserMessageDelete(String sessionId, long id, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", sessionId);
        httpTool.httpLoadDelete(UserCloudApi.USER_MESSAGE + "/" + id, map, cb);
    }

    /**
     * Fetches one message by id appended to the path.
     */
    public void httpUserMessageDetail(String sessionId, long id, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", sessionId);
        httpTool.httpLoadGet(UserCloudApi.USER_MESSAGE_DETAIL + "/" + id, map, cb);
    }

    /**
     * Paging goes into the path while the message type stays in the map, for example pageNo 2,
     * pageSize 20 gives USER_MESSAGE_LIST + "/2/20".
     */
    public void httpUserMessagePageSize(String sessionId, int type, final long pageNo, final long pageSize, ResultListener cb) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", sessionId);
        map.put("type", String.valueOf(type));
        httpTool.httpLoadGet(UserCloudApi.USER_MESSAGE_LIST + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Resets the password through the JSON PUT variant, sending the code and the new password
     * alongside the token.
     */
    public void httpUserResetPassword(String userToken, String code, String password, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("code", code);
        map.put("password", password);
        httpTool.httpLoadPutJSON(UserCloudApi.USER_RESET_PASSWORD, map, cb);
    }

    public void httpUserOrder(String userToken, long payWay, long buyWay, long orderType, long businessId, String email, String name, String phone, String price, String serviceName, String modelContractIds, ResultListener cb) {
        // The long ids and payWay are sent as their decimal text; email, name and phone are put
        // even when null.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("payWay", String.valueOf(payWay));
        map.put("buyWay", String.valueOf(buyWay));
        map.put("orderType", String.valueOf(orderType));
        map.put("businessId", String.valueOf(businessId));
        map.put("email", email);
        map.put("name", name);
        map.put("phone", phone);
        // modelContractIds is left out when null or empty, unlike the contact fields above it.
        if (!TextUtils.isEmpty(modelContractIds)) {
            map.put("modelContractIds", modelContractIds);
        }
        // org.json drops a key whose value is null. A null serviceName therefore gives content
        // "{}" rather than a null serviceName.
        JSONObject object = new JSONObject();
        // JSONObject.put declares JSONException, so it is caught here; on failure the stack trace
        // is printed and the order is still sent with whatever the object holds.
        try {
            object.put("serviceName", serviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The nested object is stored as its JSON text, so content travels as one string value
        // inside the outer parameters.
        map.put("content", object.toString());
        httpTool.httpLoadPostJSON(UserCloudApi.USER_ORDER, map, cb);
    }

    public void httpUserOrderCustomMade(String userToken, long buyWay, long orderType, long businessId, String email, String name, String phone, String serviceName, String code, String demand, ResultListener cb) {
        // Same order endpoint as httpUserOrder, but without payWay and with the verification code
        // as a top-level "code" entry.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("buyWay", String.valueOf(buyWay));
        map.put("orderType", String.valueOf(orderType));
        map.put("businessId", String.valueOf(businessId));
        map.put("email", email);
        map.put("name", name);
        map.put("phone", phone);
        map.put("code", code);
        // Here demand ends up inside content, where the first httpUserOrder overload sends
        // modelContractIds.
        JSONObject object = new JSONObject();
        try {
            object.put("serviceName", serviceName);
            // A null demand is dropped by org.json just as a null serviceName is, so content may
            // end up holding only one key or none.
            object.put("demand", demand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("content", object.toString());
        httpTool.httpLoadPostJSON(UserCloudApi.USER_ORDER, map, cb);
    }

    public void httpUserOrderDelivery(String userToken, long payWay, long buyWay, long orderType, long businessId, String email, String name, String phone, String price, String serviceName, JSONObject object, ResultListener cb) {
        // The caller's JSONObject is used directly as content and must be non-null, since the put
        // below dereferences it.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("payWay", String.valueOf(payWay));
        map.put("buyWay", String.valueOf(buyWay));
        map.put("orderType", String.valueOf(orderType));
        map.put("businessId", String.valueOf(businessId));
        map.put("email", email);
        map.put("name", name);
        map.put("phone", phone);
        try {
            // This writes into the caller's object, replacing any serviceName already there; the
            // caller sees the change after the call returns.
            object.put("serviceName", serviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("content", object.toString());
        httpTool.httpLoadPostJSON(UserCloudApi.USER_ORDER, map, cb);
    }

    /**
     * In this overload code is sent as "code", and demand goes inside content. No payWay is
     * sent.
     */
    public void httpUserOrder(String userToken, long buyWay, long orderType, long businessId, String email, String name, String phone, String price, String serviceName, String code, String demand, String appointmentTime, ResultListener cb) {
        // The token check comes first, so with a null token no JSON is built and no request is
        // made.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("buyWay", String.valueOf(buyWay));
        map.put("orderType", String.valueOf(orderType));
        map.put("businessId", String.valueOf(businessId));
        map.put("email", email);
        map.put("name", name);
        map.put("phone", phone);
        map.put("code", code);
        JSONObject object = new JSONObject();
        try {
            object.put("serviceName", serviceName);
            object.put("demand", demand);
            // appointmentTime joins serviceName and demand inside content; like them it is dropped
            // when null.
            object.put("appointmentTime", appointmentTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("content", object.toString());
        httpTool.httpLoadPostJSON(UserCloudApi.USER_ORDER, map, cb);
    }

    public void httpUserOrderCommon(String userToken, long buyWay, long orderType, long businessId, String serviceName, JSONObject object, long payWay, String email, String name, String phone, ResultListener cb) {
        // Combines the shapes of the other order calls: a caller-supplied content object plus
        // payWay and contact fields; the object must be non-null and gains serviceName.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("buyWay", String.valueOf(buyWay));
        map.put("orderType", String.valueOf(orderType));
        map.put("businessId", String.valueOf(businessId));
        map.put("payWay", String.valueOf(payWay));
        map.put("email", email);
        map.put("name", name);
        map.put("phone", phone);
        try {
            object.put("serviceName", serviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("content", object.toString());
        httpTool.httpLoadPostJSON(UserCloudApi.USER_ORDER, map, cb);
    }

    /**
     * The smallest order request: the token, buyWay, orderType, businessId and a caller-supplied
     * content object that gains serviceName; no payWay or contact fields are sent.
     */
    public void httpUserOrderLawParlance(String userToken, long buyWay, long orderType, long businessId, String serviceName, JSONObject object, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("buyWay", String.valueOf(buyWay));
        map.put("orderType", String.valueOf(orderType));
        map.put("businessId", String.valueOf(businessId));
        try {
            object.put("serviceName", serviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("content", object.toString());
        httpTool.httpLoadPostJSON(UserCloudApi.USER_ORDER, map, cb);
    }

    public void httpUserPay(String userToken, String orderNumber, int type, ResultListener cb) {
        // Starts payment for an existing order number through the plain post variant.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderNumber", orderNumber);
        // type is sent next to the order number.
        map.put("type", String.valueOf(type));
        httpTool.httpLoadPost(UserCloudApi.USER_PAY, map, cb);
    }

    /**
     * 重新付款
     *
     * @param userToken   用户token
     * @param orderNumber 订单号
     * @param idCode      未使用
     */
    public void httpUserPayAgain(String userToken, String orderNumber, int idCode, ResultListener cb) {
        // The map holds only the token and the order number; the order is paid through
        // USER_PAY_AGAIN.
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderNumber", orderNumber);
        httpTool.httpLoadPost(UserCloudApi.USER_PAY_AGAIN, map, cb);
    }

    public void httpUserMineOrderDetail(String userToken, String orderNumber, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderNumber", String.valueOf(orderNumber));
        // A String argument goes through String.valueOf(Object), so a null orderNumber becomes "null" in
        // the body and "/null" in the path.
        httpTool.httpLoadGet(UserCloudApi.USER_MINE_ORDER_DETAIL + "/" + orderNumber, map, cb);
    }

    public void httpUserOrderLaw(String userToken, String orderNumber, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderNumber", String.valueOf(orderNumber));
        // The order number appears both as a path segment and as the orderNumber field. Both come
        // from the same orderNumber value.
        httpTool.httpLoadGet(UserCloudApi.USER_ORDER_LAW + "/" + orderNumber, map, cb);
    }

    /**
     * Cancels through a PUT with the order number in the map rather than in the path.
     */
    public void httpUserOrderCancel(String userToken, String orderNumber, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderNumber", String.valueOf(orderNumber));
        httpTool.httpLoadPut(UserCloudApi.USER_ORDER_CANCEL, map, cb);
    }

    /**
     * The id goes both into the path and into the map, for example id 7 gives USER_COLLECTOR_DEL +
     * "/7" and "id"="7".
     */
    public void httpUserCollectorDel(String userToken, long id, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("id", String.valueOf(id));
        httpTool.httpLoadDelete(UserCloudApi.USER_COLLECTOR_DEL + "/" + id, map, cb);
    }

    /**
     * Same pattern as httpUserCollectorDel: the id goes into both the path and the map, against
     * USER_LEAVE_WORD_DEL.
     */
    public void httpUserLeaveWordDel(String userToken, long id, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("id", String.valueOf(id));
        httpTool.httpLoadDelete(UserCloudApi.USER_LEAVE_WORD_DEL + "/" + id, map, cb);
    }

    /**
     * Same id-in-path-and-map delete, against USER_SERVICE_LOG_DEL.
     */
    public void httpUserServiceLogDel(String userToken, long id, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("id", String.valueOf(id));
        httpTool.httpLoadDelete(UserCloudApi.USER_SERVICE_LOG_DEL + "/" + id, map, cb);
    }

    /**
     * Same id-in-path-and-map delete, against USER_SHARE_LOG_DEL.
     */
    public void httpUserShareLogDel(String userToken, long id, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("id", String.valueOf(id));
        httpTool.httpLoadDelete(UserCloudApi.USER_SHARE_LOG_DEL + "/" + id, map, cb);
    }

    /**
     * Both id and type appear as path segments and as map entries; id 5 with type 1 gives
     * USER_ORDER_BILL_DETAIL + "/5/1".
     */
    public void httpUserOrderBillDetail(String userToken, long id, int type, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("id", String.valueOf(id));
        map.put("type", String.valueOf(type));
        httpTool.httpLoadGetSaveDate(UserCloudApi.USER_ORDER_BILL_DETAIL + "/" + id + "/" + type, map, cb);
    }

    /**
     * The bill type is both the final path segment and a map entry, read through the GET save-data
     * variant.
     */
    public void httpUserOrderMyBill(String userToken, int type, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("type", String.valueOf(type));
        httpTool.httpLoadGetSaveDate(UserCloudApi.USER_ORDER_MY_BILL + "/" + type, map, cb);
    }

    /**
     * The order id is sent as its decimal text together with the refund reason, which may be null.
     */
    public void httpUserOrderRefund(String userToken, long orderId, String reason, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderId", String.valueOf(orderId));
        map.put("reason", reason);
        httpTool.httpLoadPost(UserCloudApi.USER_ORDER_REFUND, map, cb);
    }

    /**
     * Reads the private-lawyer data with only the token, through the GET save-data variant.
     */
    public void httpUserPrivateLawyer(String userToken, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGetSaveDate(UserCloudApi.USER_PRIVATE_LAWYER, map, cb);
    }

    /**
     * Same request shape as httpUserPrivateLawyer, against the status endpoint.
     */
    public void httpUserPrivateLawyerStatus(String userToken, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGetSaveDate(UserCloudApi.USER_PRIVATE_LAWYER_STATUS, map, cb);
    }

    /**
     * The rating int is sent as text under "like", alongside the order id and the comment content.
     */
    public void httpUserCommentOrder(String userToken, int like, long orderId, String content, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("like", String.valueOf(like));
        map.put("orderId", String.valueOf(orderId));
        map.put("content", content);
        httpTool.httpLoadPost(UserCloudApi.USER_COMMENT_ORDER, map, cb);
    }

    /**
     * Confirms completion of the order named by orderNumber through a plain post.
     */
    public void httpUserOrderAffirmFinish(String userToken, String orderNumber, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("orderNumber", orderNumber);
        httpTool.httpLoadPost(UserCloudApi.USER_ORDER_AFFIRM_FINISH, map, cb);
    }

    /**
     * The id parameter is sent under the key "businessId", not "id", together with the share type.
     */
    public void httpUserShareLogAdd(String userToken, long id, int type, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("businessId", String.valueOf(id));
        map.put("type", String.valueOf(type));
        httpTool.httpLoadPost(UserCloudApi.USER_SHARE_LOG_ADD, map, cb);
    }


    /**
     * A type of -1 leaves out the status filter; any other value is sent as "status", for example
     * 3 becomes "status"="3", while paging goes into the path.
     */
    public void httpUserMineOrder(String userToken, long pageNo, long pageSize, int type, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        if (type != -1) {
            map.put("status", String.valueOf(type));
        }
        httpTool.httpLoadGet(UserCloudApi.USER_MINE_ORDER + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Same -1 rule for the status filter as httpUserMineOrder, against the lawyer-side order list.
     */
    public void httpUserLawOrder(String userToken, long pageNo, long pageSize, int type, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        if (type != -1) {
            map.put("status", String.valueOf(type));
        }
        httpTool.httpLoadGet(UserCloudApi.USER_LAW_ORDER + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * status -1 means no status filter; other values are sent as text with paging in the path.
     */
    public void httpUserMineAfterSaleOrder(String userToken, long pageNo, long pageSize, int status, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        if (status != -1) {
            map.put("status", String.valueOf(status));
        }
        httpTool.httpLoadGet(UserCloudApi.USER_MINE_AFTER_SALE_ORDER + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Pages through left words with pageNo and pageSize as path segments and only the token in the
     * map.
     */
    public void httpUserLeaveWordPageSize(String userToken, long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_LEAVE_WORD + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Pages through the collector list with pageNo and pageSize as path segments and only the
     * token in the map.
     */
    public void httpUserCollector(String userToken, long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_COLLECTOR + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Pages through the share log with pageNo and pageSize as path segments and only the token in
     * the map.
     */
    public void httpUserShareLog(String userToken, long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_SHARE_LOG + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Pages through the comment list with pageNo and pageSize as path segments and only the token
     * in the map.
     */
    public void httpUserCommentList(String userToken, long pageNo, long pageSize, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_COMMENT_LIST + "/" + pageNo + "/" + pageSize, map, cb);
    }

    /**
     * Unlike the other list calls it adds no paging segments, so the endpoint returns the service
     * log without pageNo or pageSize.
     */
    public void httpUserServiceLog(String userToken, ResultListener cb) {
        if (checkSessionIdNull(userToken)) return;
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        httpTool.httpLoadGet(UserCloudApi.USER_SERVICE_LOG, map, cb);
    }
}
