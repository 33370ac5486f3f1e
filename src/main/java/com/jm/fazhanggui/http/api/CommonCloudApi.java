/*
 * System configuration and upload URLs, built from the BaseCloudApi base when this class first
 * loads.
 */
package com.jm.fazhanggui.http.api;

public class CommonCloudApi extends BaseCloudApi {
    /**
     * 系统配置
     */
    public static String SYS_CONFIG = getHttpUrl("sysConfig");
    /**
     * 上传
     */
    public static String UPLOAD = getHttpUrl("upload");
}
