/*
 * Base for helpers that act for a page: it keeps the context given at construction and offers
 * token lookup, toasts, finishing the page and event posting, built on UserData, MyToast and
 * EventBus.
 */
package com.jm.fazhanggui.utils.xp;

import android.app.Activity;
import android.content.Context;

import com.jm.core.common.widget.toast.MyToast;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 业务工具类 / 弹框封装的基类：保存页面的 Context，并提供 token、提示、事件等常用方法。
 */
public class XPBaseUtil {

    private Context context;

    public XPBaseUtil(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 调用者传入的都是 Activity
     */
    public Activity getActivity() {
        // The cast throws ClassCastException when the context is not an Activity, and then finish
        // fails the same way.
        return (Activity) context;
    }

    /**
     * 当前登录 token，未登录为 null（不弹登录框：部分接口未登录也可请求）
     */
    public String getToken() {
        return UserData.getInstance().getToken();
    }

    /**
     * 当前登录 token，未登录为 ""
     */
    public String getTokenText() {
        String token = getToken();
        // Turns a null token into an empty string for callers that need a non-null value.
        return token == null ? "" : token;
    }

    public void showToast(String text) {
        MyToast.showToast(context, text);
    }

    /**
     * 关闭当前页面
     */
    public void finish() {
        getActivity().finish();
    }

    /**
     * 发送事件
     */
    public void postEvent(int id, Object... objects) {
        EventBus.getDefault().post(new MessageEvent(id, objects));
    }
}
