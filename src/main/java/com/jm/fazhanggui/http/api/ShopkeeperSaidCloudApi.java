/*
 * URLs for the shopkeeperSaid feature. The detail and list constants resolve to the same
 * shopkeeperSaid path, so any id or paging must be appended to it.
 */
package com.jm.fazhanggui.http.api;

public class ShopkeeperSaidCloudApi extends BaseCloudApi {

//    【东家说】
    /**
     * 东家说收藏
     */
    public static String SHOPKEEPER_COLLECTION = getHttpUrl("shopkeeperSaid/collection");

    /**
     * 东家说详情
     */
    public static String SHOPKEEPER_SAID_DETAIL = getHttpUrl("shopkeeperSaid");

    /**
     * 东家说分页
     */
    public static String SHOPKEEPER_SAID_LIST = getHttpUrl("shopkeeperSaid");

    /**
     * 东家说购买
     */
    public static String SHOPKEEPER_SAID_PURCHASED = getHttpUrl("shopkeeperSaid/purchased");

}
