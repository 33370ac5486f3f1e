// Stands in for the UMeng social SDK's com.umeng.socialize.bean.SHARE_MEDIA: the share / sign-in platforms
// the app uses (WeChat, WeChat Moments, QQ, Weibo).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
