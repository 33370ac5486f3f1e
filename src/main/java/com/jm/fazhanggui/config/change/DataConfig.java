/*
 * Centralizes the two navigation targets the app jumps to when a session has to start again or
 * when it returns home.
 */
package com.jm.fazhanggui.config.change;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fazhanggui.ui.login.act.LoginAct;
import com.jm.fazhanggui.ui.main.act.MainAct;

/**
 * 登录页、主页的跳转配置
 */
public class DataConfig {

    /**
     * 登录页
     */
    public static final Class<?> LOGIN_CLASS = LoginAct.class;

    /**
     * 跳转登录页
     */
    public static void turnToLogin(Activity activity) {
        // Passes an empty Bundle, so the login screen starts with no extras.
        IntentUtil.intentToActivity(activity, LOGIN_CLASS, new Bundle());
    }

    /**
     * 回到主页：主页已存在时关闭它上面的所有页面并复用它，否则新建
     */
    public static void turnToMain(Context context) {
        Intent intent = new Intent(context, MainAct.class);
        // With both flags set, an existing MainAct receives the intent through onNewIntent instead
        // of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context without NEW_TASK throws, so
            // application or service contexts get this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
