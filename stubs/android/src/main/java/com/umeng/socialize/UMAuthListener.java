// Stands in for the UMeng social SDK's com.umeng.socialize.UMAuthListener: the result of a third-party sign-in
// (UMShareAPI.getPlatformInfo).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    /**
     * data: the account's fields (e.g. uid, openid, name, iconurl, gender).
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
