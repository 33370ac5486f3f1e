package com.jm.core.common.http.okhttp;

import com.jm.core.common.tools.log.LogUtil;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description : 网络请求回调基类
 * HttpTool calls state(id, true, data) when a request starts and state(id, false, data) when it
 * ends, then success(...) or fail(...); onOtherLogin() when the account was logged in elsewhere.
 */
public abstract class ResultListener {

    /**
     * 请求状态：isStart 为 true 表示开始，false 表示结束
     */
    public void state(int requestCode, boolean isStart, Object[] data) {
    }

    /**
     * 请求成功；call 与 response 在读取缓存时为 null
     */
    public abstract void success(int requestCode, Call call, Response response, JSONObject result, Object[] data);

    /**
     * 请求失败（网络异常或 JSON 解析异常）
     */
    public void fail(int requestCode, Call call, Exception e, Object[] data) {
        LogUtil.e("fail: " + e);
    }

    /**
     * 账号在其他设备登录
     */
    public void onOtherLogin() {
    }
}
