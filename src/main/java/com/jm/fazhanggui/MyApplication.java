/*
 * Runs the app-wide initialisers once per process, in the order given: server address, then the
 * LitePal database, then saved login data.
 */
package com.jm.fazhanggui;

import android.app.Application;

import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.http.api.BaseCloudApi;

import org.litepal.LitePal;

/**
 * 应用入口：在任何请求之前完成初始化
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //服务器地址，取自设置 serverIP，须在任何 *CloudApi 类加载之前
        BaseCloudApi.refreshIP(this);
        //数据库
        LitePal.initialize(this);
        //登录信息
        UserData.init(this);
    }
}
