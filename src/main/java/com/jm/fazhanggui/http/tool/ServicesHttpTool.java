/*
 * Builds the URLs and parameter maps for the service endpoints in ServicesCloudApi and passes each
 * request to the shared HttpTool. Results come back only through the ResultListener passed in. The
 * single instance is created on the first getInstance call and kept in a static field. GET lookups
 * add page, size or id values as path segments, and add a token only when one is present. The two
 * POST methods first check the token with checkSessionIdNull, then send a JSON body.
 */
package com.jm.fazhanggui.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.http.api.ServicesCloudApi;

import java.util.HashMap;
import java.util.Map;

public class ServicesHttpTool extends BaseHttpTool {
    private static ServicesHttpTool servicesHttpTool;

    private ServicesHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Only the first call uses its httpTool argument; later calls return the existing instance and
     * ignore whatever is passed.
     */
    public static ServicesHttpTool getInstance(HttpTool httpTool) {
        if (servicesHttpTool == null)
            servicesHttpTool = new ServicesHttpTool(httpTool);

        return servicesHttpTool;
    }

    /**
     * 服务热点
     *
     * @param page
     * @param pageSize
     * @param resultListener
     */
    public void httpServicesHot(long page, long pageSize, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // page and pageSize become path segments, so page 1 with size 10 requests SERVICES_HOT +
        // "/1/10" with an empty parameter map.
        httpTool.httpLoadGetSaveDate(ServicesCloudApi.SERVICES_HOT + "/" + page + "/" + pageSize, params, resultListener);
    }

    /**
     * 提交服务留言（categoryName、categoryId、type 不会提交）
     *
     * @param token              令牌
     * @param content            内容
     * @param imageUrl           图片地址
     * @param serviceName        服务名称
     * @param code               验证码
     * @param resultListener
     */
    public void httpServicesLeaveWord(String token, String content, String categoryName, long categoryId, String imageUrl,
                                      String name, String phone, String serviceName, long type, String code, ResultListener resultListener) {
        // When checkSessionIdNull reports the token as missing, the method returns at once: no
        // request is made and resultListener is never called.
        if (checkSessionIdNull(token))
            return;

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("content", content);
        params.put("imageUrl", imageUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("serviceName", serviceName);
        params.put("code", code);
        // Null arguments such as an absent imageUrl go into the map unchanged; how they are
        // serialized is left to httpLoadPostJSON.
        httpTool.httpLoadPostJSON(ServicesCloudApi.SERVICES_LEAVE_WORD, params, resultListener);
    }

    /**
     * 服务类型
     *
     * @param resultListener
     */
    public void httpServicesType(ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGetSaveDate(ServicesCloudApi.SERVICES_TYPE, params, resultListener);
    }

    /**
     * 获取服务
     *
     * @param page
     * @param pageSize
     * @param resultListener
     */
    public void httpServices(String token, long page, long pageSize, long typeId, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // The token is optional here: an empty or null token is left out and the request still
        // goes out.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("typeId", String.valueOf(typeId));
        // typeId travels as a parameter while page and pageSize are path segments, e.g. page 2,
        // size 20, typeId 5 gives SERVICES_PAGE_SIZE + "/2/20" with typeId=5.
        httpTool.httpLoadGetSaveDate(ServicesCloudApi.SERVICES_PAGE_SIZE + "/" + page + "/" + pageSize, params, resultListener);
    }

    /**
     * 获取合同模板
     *
     * @param modelId
     * @param type
     * @param resultListener
     */
    public void httpModelContract(long modelId, long type, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGetSaveDate(ServicesCloudApi.MODEL_CONTRACT + "/" + modelId + "/" + type, params, resultListener);
    }

    /**
     * 根据类型获取服务
     *
     * @param typeId
     * @param resultListener
     */
    public void httpServicesTypeId(String token, long typeId, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("typeId", String.valueOf(typeId));
        // typeId is sent twice: as the last path segment and as a parameter.
        httpTool.httpLoadGetSaveDate(ServicesCloudApi.SERVICES_TYPE_ID + "/" + typeId, params, resultListener);
    }

    /**
     * 根据ID获取服务
     *
     * @param id
     * @param resultListener
     */
    public void httpServicesId(String token, long id, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("id", String.valueOf(id));
        // As in httpServicesTypeId, the id appears both in the path and in the parameter map.
        httpTool.httpLoadGetSaveDate(ServicesCloudApi.SERVICES_ID + "/" + id, params, resultListener);
    }

    /**
     * 提交服务订单
     *
     * @param token 令牌
     */
    public void httpServicesOrder(String token, long payWay, long buyWay, long orderType, long businessId, String email, String name, String phone, ResultListener resultListener) {
        // Same token guard as httpServicesLeaveWord: without a token nothing is posted and the
        // listener gets no callback.
        if (checkSessionIdNull(token))
            return;

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The map holds only strings, so each numeric field is turned into its decimal text, e.g.
        // payWay 2 becomes "2".
        params.put("payWay", String.valueOf(payWay));
        params.put("buyWay", String.valueOf(buyWay));
        params.put("orderType", String.valueOf(orderType));
        params.put("businessId", String.valueOf(businessId));
        params.put("email", email);
        params.put("name", name);
        params.put("phone", phone);
        httpTool.httpLoadPostJSON(ServicesCloudApi.SERVICES_ORDER, params, resultListener);
    }
}
