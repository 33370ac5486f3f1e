/*
 * Shared base for the per-area request helpers: it keeps the HttpTool they all send through and a
 * token check used before authenticated calls.
 */
package com.jm.fazhanggui.http.tool;

import android.text.TextUtils;

import com.jm.core.common.tools.log.LogUtil;
import com.jm.fazhanggui.http.HttpTool;

public class BaseHttpTool {

    protected HttpTool httpTool;

    public BaseHttpTool(HttpTool httpTool) {
        this.httpTool = httpTool;
    }

    /**
     * Returns true, after logging, when the token is null or empty. Callers return at once on
     * true, so no request is sent and their listener is never called.
     */
    public boolean checkSessionIdNull(String token) {
        if (TextUtils.isEmpty(token)) {
            LogUtil.e("token", "token为null");
            return true;
        }
        return false;
    }
}
