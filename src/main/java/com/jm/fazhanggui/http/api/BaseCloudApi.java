/*
 * Holds the server address used to build request URLs: refreshIP reads a saved "serverIP"
 * preference, or falls back to the first IP_ARRAY entry, then rebuilds the https base strings that
 * getFileUrl and getHttpUrl put before a path. Until refreshIP runs, both bases are empty, so each
 * builder returns the child path unchanged.
 */
package com.jm.fazhanggui.http.api;

import android.content.Context;

import com.jm.core.common.tools.base.SharedPreferencesTool;

public class BaseCloudApi {
    private static final boolean RELEASE = false;
    private static final String[] IP_ARRAY = {"203.0.113.10:8089","api.example"};
    private static final String[] IP_NAME_ARRAY = {"测试服","正式服"};

    private static final String PROJECT_NAME = "";

    private static String IP = "";

    private static String SERVLET_URL = "";

    private static String SERVLET_URL_API = "";

    public static String getIP() {
        return IP;
    }

    public static boolean isRELEASE() {
        return RELEASE;
    }

    public static String[] getIpArray() {
        return IP_ARRAY;
    }

    public static String[] getIpNameArray() {
        return IP_NAME_ARRAY;
    }

    public static String getFileUrl(String child) {
        return SERVLET_URL + child;
    }

    public static String getHttpUrl(String child) {
        return SERVLET_URL_API  + child;
    }

    public static void refreshIP(Context context){
        if(IP_ARRAY==null||IP_ARRAY.length<=0){
            return;
        }
        SharedPreferencesTool sharedPreferencesTool = new SharedPreferencesTool(context,"serverIP");
        // If nothing has been saved under "serverIP", the first IP_ARRAY entry is used.
        IP = (String) sharedPreferencesTool.getParam("serverIP", IP_ARRAY[0]);
        SERVLET_URL = "https://" + IP + PROJECT_NAME;
        SERVLET_URL_API = SERVLET_URL + "/";
    }


}
