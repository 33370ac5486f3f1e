/*
 * Service catalogue and ordering URLs, built from the base address when this class first loads.
 * SERVICES_TYPE and SERVICES_TYPE_ID share one path, as do SERVICES_PAGE_SIZE and SERVICES_ID. The
 * URL alone does not tell these pairs apart, so any id or paging has to be added to them.
 */
package com.jm.fazhanggui.http.api;

public class ServicesCloudApi extends BaseCloudApi {
    /**
     * 服务热销
     */
    public static String SERVICES_HOT = getHttpUrl("services/hot");

    /**
     * 服务留言
     */
    public static String SERVICES_LEAVE_WORD = getHttpUrl("services/leaveWord");

    /**
     * 服务类型
     */
    public static String SERVICES_TYPE = getHttpUrl("services/type");

    /**
     * 服务分页
     */
    public static String SERVICES_PAGE_SIZE = getHttpUrl("services");

    /**
     * 服务合同模板
     */
    public static String MODEL_CONTRACT = getHttpUrl("services/modelContract");

    /**
     * 服务类型详情
     */
    public static String SERVICES_TYPE_ID = getHttpUrl("services/type");

    /**
     * 服务详情
     */
    public static String SERVICES_ID = getHttpUrl("services");

    /**
     * 服务下单
     */
    public static String SERVICES_ORDER = getHttpUrl("services/order");
}
