/*
 * Sends the account requests behind the login, register and find-password screens and handles
 * their success replies. Each form method reads its EditTexts through EditUtil, stops when that
 * returns null, and only then calls the matching request on HttpCenter's user tool. All login
 * routes share LoginListener, which stores the token, id and type in UserData, remembers the phone
 * number, posts a refresh event, uploads the push client id and closes the screen. Register and
 * find-password post their own events and close instead. The third-party route first asks the
 * share SDK for the platform account, then authorises with the server.
 */
package com.jm.fazhanggui.ui.login.util;

import android.content.Context;
import android.widget.EditText;

import com.jm.api.util.RequestCallBack;
import com.jm.api.util.SharedAccount;
import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONObject;

/**
 * 登录区请求：启动广告、账号密码 / 验证码 / 第三方登录、注册、找回密码
 */
public class XPAccountUtil extends XPBaseUtil {

    public XPAccountUtil(Context context) {
        super(context);
    }

    //启动广告图片地址（data.image），没有时不回调
    public void requestAdView(final RequestCallBack requestCallBack) {
        // Uses a plain listener with no loading indicator; a reply without a data object is
        // ignored, so the caller gets no callback at all.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpGetAdView(new SimpleErrorResultListener() {
            @Override
            public void normal(int requestCode, JSONObject result, Object[] data) {
                JSONObject ad = result.optJSONObject("data");
                if (ad != null) {
                    requestCallBack.success(ad.optString("image"));
                }
            }
        });
    }

    //账号密码登录
    public void httpLogin(EditText etMobile, EditText etPsw) {
        // The values come back in argument order, or as null after a hint has been shown, so
        // params[0] is the phone and params[1] the password.
        String[] params = EditUtil.getEditsStringAutoTip(getContext(), etMobile, etPsw);
        if (params == null) return;
        // The phone is handed to LoginListener so that a successful login saves it as the last
        // used account.
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpLogin(params[0], params[1], new LoginListener(params[0]));
    }

    //验证码登录
    public void httpSmsLogin(EditText etMobile, EditText etCode) {
        String[] params = EditUtil.getEditsStringAutoTip(getContext(), etMobile, etCode);
        if (params == null) return;
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpSmsLogin(params[0], params[1], new LoginListener(params[0]));
    }

    /**
     * 第三方登录：先取平台账号信息，再用它登录
     *
     * @param type 平台：1 微信，2 QQ，3 微博
     */
    public void thirdLogin(SHARE_MEDIA media, final int type) {
        // Authorisation runs against the current activity, and the server request is sent only
        // from onComplete.
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The uid, icon URL and name are taken from the platform's data map; the null
                // phone means no account is saved after this login.
                HttpCenter.getInstance(getContext()).getUserHttpTool().httpAuthorize(
                        data.get("uid"), data.get("iconurl"), data.get("name"), type, new LoginListener(null));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                showToast("已取消授权");
            }
        });
    }

    //注册
    public void httpRegister(EditText etMobile, EditText etCode, EditText etPsw, EditText etPsw2) {
        // params holds {phone, code, password}, while the request takes phone, password, code,
        // hence the index order 0, 2, 1.
        String[] params = checkPswForm(etMobile, etCode, etPsw, etPsw2);
        if (params == null) return;
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpRegister(params[0], params[2], params[1],
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        showToast("注册成功");
                        // The event is posted before the screen closes.
                        postEvent(MessageEvent.REGISTER_SUCCESS);
                        finish();
                    }
                });
    }

    //找回密码
    public void httpFindPsw(EditText etMobile, EditText etCode, EditText etPsw, EditText etPsw2) {
        String[] params = checkPswForm(etMobile, etCode, etPsw, etPsw2);
        if (params == null) return;
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpFindPsw(params[0], params[2], params[1],
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject data, Object[] object) {
                        showToast("密码已重置，请重新登录");
                        postEvent(MessageEvent.FIND_PSW_SUCCESS);
                        finish();
                    }
                });
    }

    /**
     * 手机号、验证码不为空，两次密码一致且不少于 6 位
     *
     * @return {手机号, 验证码, 密码}，不通过时为 null（已提示）
     */
    private String[] checkPswForm(EditText etMobile, EditText etCode, EditText etPsw, EditText etPsw2) {
        // Phone and code are checked first; the two passwords are compared, with a minimum length
        // of 6, only once both are present.
        String[] params = EditUtil.getEditsStringAutoTip(getContext(), etMobile, etCode);
        if (params == null) return null;
        if (!EditUtil.checkSamePsw(getContext(), etPsw, etPsw2, 6)) return null;
        // The password is read from the first field, which checkSamePsw has already matched
        // against the second.
        return new String[]{params[0], params[1], EditUtil.getEditString(etPsw)};
    }

    /**
     * 登录成功（data: token, id, type）：保存登录信息和账号，通知刷新，上传个推 clientId，关闭登录页
     */
    private class LoginListener extends LoadingErrorResultListener {

        //登录用的手机号，第三方登录为 null
        private String phone;

        LoginListener(String phone) {
            super(XPAccountUtil.this.getContext());
            // A null phone marks a third-party login.
            this.phone = phone;
        }

        @Override
        public void normal(int code, JSONObject result, Object[] object) {
            JSONObject data = result.optJSONObject("data");
            UserData userData = UserData.getInstance();
            // Missing keys fall back to the opt getters' defaults, so even an incomplete reply
            // overwrites the token, id and type in UserData.
            userData.setToken(data.optString("token"));
            userData.setId(data.optLong("id"));
            userData.setType(data.optInt("type"));
            if (phone != null) {
                SharedAccount.getInstance(getContext()).saveAccount(phone);
            }
            postEvent(MessageEvent.REFRESH_USER_INFO);
            // Runs after the token is set in UserData; uploadClientId returns without a request
            // whenever getToken is empty.
            new XPLoginUtil(getContext()).uploadClientId();
            showToast("登录成功");
            finish();
        }
    }
}
