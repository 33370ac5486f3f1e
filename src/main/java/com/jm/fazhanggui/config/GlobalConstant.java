/*
 * String keys for the start view, the advertising view and the server IP values.
 */
package com.jm.fazhanggui.config;

/**
 * 全局变量
 */
public class GlobalConstant {
    /**
     * 启动页视图
     */
    public static final String START_VIEW = "startView";
    /**
     * 广告页视图
     */
    public static final String ADVERTISING_VIEW = "advertisingView";

    public static final String SERVER_IP = "serverIP";
}
