package com.jm.core.common.http.okhttp;

import com.jm.core.common.tools.log.LogUtil;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description : 不弹加载框、不提示错误的回调，只处理成功结果
 */
public abstract class SimpleErrorResultListener extends ResultListener {

    @Override
    public void success(int requestCode, Call call, Response response, JSONObject result, Object[] data) {
        // Same rule as the app's LoadingCodeResultListener: "ret" true is a normal result. Errors
        // are only logged.
        if (result.optBoolean("ret")) {
            normal(requestCode, result, data);
        } else {
            LogUtil.e("error: " + result.optString("msg"));
        }
    }

    public abstract void normal(int requestCode, JSONObject result, Object[] data);
}
