/*
 * Hands a signed WeChat or Alipay order to PayProvider and turns the reported result into an
 * app-wide event. Both start methods share one callback, which posts PAY_SUCCESS when paid is true
 * and PAY_ERROR otherwise.
 */
package com.jm.fazhanggui.utils;

import android.content.Context;

import com.jm.fazhanggui.config.MessageEvent;
import com.jm.stubs.billing.PayProvider;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 支付工具：把服务器签好的订单交给微信支付 / 支付宝，支付结果以 EventBus 的
 * MessageEvent.PAY_SUCCESS / MessageEvent.PAY_ERROR 通知（不带参数，各页面用自己的订单号）。
 * The provider SDKs are replaced by com.jm.stubs.billing.PayProvider.
 */
public class PayUtil {

    private Context context;

    public PayUtil(Context context) {
        this.context = context;
    }

    /**
     * 微信支付，data 为 user/pay 返回的签名参数（appid, partnerid, prepayid, package, noncestr, timestamp, sign）
     */
    public void startWXPay(JSONObject data) {
        PayProvider.payWeChat(context, data, payCallback);
    }

    /**
     * 支付宝支付，orderInfo 为 user/pay 返回的签名订单串
     */
    public void startAlipayPay(String orderInfo) {
        PayProvider.payAlipay(context, orderInfo, payCallback);
    }

    /**
     * One callback serves both providers and keeps no per-order state, so the event itself says
     * only paid or not.
     */
    private final PayProvider.PayCallback payCallback = new PayProvider.PayCallback() {
        @Override
        public void onPayResult(boolean paid) {
            EventBus.getDefault().post(new MessageEvent(paid ? MessageEvent.PAY_SUCCESS : MessageEvent.PAY_ERROR));
        }
    };
}
