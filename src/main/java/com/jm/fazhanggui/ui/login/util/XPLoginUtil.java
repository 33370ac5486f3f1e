/*
 * Binds the push client id to the logged-in user through UserInfoUtil.httpBindGeTui. It skips the
 * request when there is no token or the push SDK has no client id yet, so it can be called before
 * login without sending anything.
 */
package com.jm.fazhanggui.ui.login.util;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.jm.fazhanggui.ui.main.util.UserInfoUtil;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

/**
 * 登录相关工具
 */
public class XPLoginUtil extends XPBaseUtil {

    public XPLoginUtil(Context context) {
        super(context);
    }

    /**
     * 把个推 clientId 绑定到当前登录用户；未登录或个推还没有 clientId 时不上传
     */
    public void uploadClientId() {
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        String clientId = PushManager.getInstance().getClientid(getContext());
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        new UserInfoUtil(getContext()).httpBindGeTui(clientId);
    }
}
