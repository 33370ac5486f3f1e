/*
 * Hands out the HTTP tool for each area, and every tool is built from one HttpTool kept in a
 * static field. getInstance keeps the existing center only while HttpTool's current context is an
 * Activity that is not finishing. Otherwise, a new center is built, and its constructor replaces
 * the shared HttpTool with one made for the caller's context.
 */
package com.jm.fazhanggui.http;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jm.fazhanggui.http.tool.CommonHttpTool;
import com.jm.fazhanggui.http.tool.LawsHttpTool;
import com.jm.fazhanggui.http.tool.NewsHttpTool;
import com.jm.fazhanggui.http.tool.ServicesHttpTool;
import com.jm.fazhanggui.http.tool.ShopkeeperSaidHttpTool;
import com.jm.fazhanggui.http.tool.UserHttpTool;

/**
 * 网络请求中心
 */
public class HttpCenter {

    private static HttpCenter httpCenter;
    private static HttpTool httpTool;

    private HttpCenter(Context context) {
        // Writes a static field, so the getters of any HttpCenter object already handed out use
        // the new HttpTool from then on.
        httpTool = HttpTool.getInstance(context);
    }

    public static HttpCenter getInstance(Context context) {
        Context tempContext = HttpTool.getContext();

        // If the held context is an Application, every call rebuilds the center, so the caller's
        // context replaces it.
        if (httpCenter == null || httpTool == null || HttpTool.getContext() == null ||
                HttpTool.getContext() instanceof Application) {
            httpCenter = new HttpCenter(context);
        } else if (tempContext instanceof Activity && ((Activity) tempContext).isFinishing()) {
            //当前持有的Activity已在结束，重新创建
            httpCenter = new HttpCenter(context);
        }
        return httpCenter;
    }

    /**
     * 用户
     */
    public UserHttpTool getUserHttpTool() {
        return UserHttpTool.getInstance(httpTool);
    }

    /**
     * 新闻
     */
    public NewsHttpTool getNewsHttpTool() {
        return NewsHttpTool.getInstance(httpTool);
    }

    /**
     * 公共接口
     */
    public CommonHttpTool getCommonHttpTool() {
        return CommonHttpTool.getInstance(httpTool);
    }

    /**
     * 店主说
     */
    public ShopkeeperSaidHttpTool getShopkeeperSaidHttpTool() {
        return ShopkeeperSaidHttpTool.getInstance(httpTool);
    }

    /**
     * 法律
     */
    public LawsHttpTool getLawsHttpTool() {
        return LawsHttpTool.getInstance(httpTool);
    }


    /**
     * 服务
     */
    public ServicesHttpTool getServicesHttpTool() {
        return ServicesHttpTool.getInstance(httpTool);
    }
}
