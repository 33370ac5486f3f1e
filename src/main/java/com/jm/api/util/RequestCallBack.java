package com.jm.api.util;

/**
 * 请求结果回调
 */
public abstract class RequestCallBack {

    //请求成功，object 为请求结果（由调用方决定类型）
    public abstract void success(Object object);

    //请求失败（服务器错误的 JSONObject 或异常），默认不处理
    public void error(Object object) {
    }
}
