/*
 * Sends the requests behind the shopkeeper-said features (collect, detail, list and purchased
 * list) through the shared HttpTool. As in ServicesHttpTool, a single instance is created lazily.
 * Collecting and the purchased list require a token and return silently without one. The list
 * sends a token only when one is present, and the detail request sends none.
 */
package com.jm.fazhanggui.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.http.api.ShopkeeperSaidCloudApi;

import java.util.HashMap;
import java.util.Map;

public class ShopkeeperSaidHttpTool extends BaseHttpTool {
    private static ShopkeeperSaidHttpTool shopkeeperSaidHttpTool;

    private ShopkeeperSaidHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * The httpTool argument matters only on the first call; later calls reuse the stored instance.
     */
    public static ShopkeeperSaidHttpTool getInstance(HttpTool httpTool) {
        if (shopkeeperSaidHttpTool == null)
            shopkeeperSaidHttpTool = new ShopkeeperSaidHttpTool(httpTool);

        return shopkeeperSaidHttpTool;
    }

    /**
     * 掌柜说法收藏
     *
     * @param token
     * @param id
     */
    public void httpShopkeeperSaidCollection(String token, long id, ResultListener resultListener) {
        if (checkSessionIdNull(token))
            return;

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", String.valueOf(id));
        // Unlike the service POSTs, this uses httpLoadPost rather than httpLoadPostJSON, with id
        // converted to its decimal text.
        httpTool.httpLoadPost(ShopkeeperSaidCloudApi.SHOPKEEPER_COLLECTION, params, resultListener);
    }

    /**
     * 获取掌柜说法详情
     *
     * @param resultListener
     */
    public void httpShopkeeperSaidDetail(String id, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // id is appended as given, so a null id produces a path ending in "/null".
        httpTool.httpLoadGet(ShopkeeperSaidCloudApi.SHOPKEEPER_SAID_DETAIL + "/" + id, params, resultListener);
    }

    /**
     * 获取掌柜说法列表
     *
     * @param page
     * @param pageSize
     * @param resultListener
     */
    public void httpShopkeeperSaidList(String token, long page, long pageSize, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        httpTool.httpLoadGet(ShopkeeperSaidCloudApi.SHOPKEEPER_SAID_LIST + "/" + page + "/" + pageSize, params, resultListener);
    }

    /**
     * 获取已购买的掌柜说法列表
     *
     * @param token          令牌
     * @param page
     * @param pageSize
     * @param resultListener
     */
    public void httpShopkeeperSaidPurchased(String token, long page, long pageSize, ResultListener resultListener) {
        // Without a token nothing is requested and resultListener is never called.
        if (checkSessionIdNull(token))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        httpTool.httpLoadGet(ShopkeeperSaidCloudApi.SHOPKEEPER_SAID_PURCHASED + "/" + page + "/" + pageSize, params, resultListener);
    }
}
