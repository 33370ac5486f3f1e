package com.jm.api.util;

/**
 * 友盟统计
 * Analytics are not rebuilt here (the UMeng analytics SDK is not part of this build); the caller
 * (logout in UserInfoUtil) needs nothing visible from it, so the methods do nothing.
 */
public class UMengAnalyticsUtil {

    //退出登录时结束用户统计
    public static void onProfileSignOff() {
    }
}
