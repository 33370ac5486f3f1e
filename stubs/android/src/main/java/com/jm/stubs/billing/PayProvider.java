// Stands in for the WeChat Pay (Tencent OpenSDK) and Alipay SDKs, which no registry serves: the payment
// provider that PayUtil hands a server-signed order to.
package com.jm.stubs.billing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Contract:
 * <ul>
 * <li>By default every payment answers "not paid" (as if the user cancelled in the provider's app).</li>
 * <li>Only a test's own call {@link #setPays(boolean) setPays(true)} makes payments go through. A payment then
 * does what the provider's server would: it notifies the backend that the order was paid, by POSTing the form
 * {@code out_trade_no=<order number>} to the order's notify url (with OkHttp, off the main thread), and
 * answers "paid" only when that request gets a 2xx response; otherwise (missing notify url or order number,
 * network error, other status) it answers "not paid".</li>
 * <li>Where the notify url and order number come from (the {@code data} that the backend's {@code user/pay}
 * returns):
 * <ul>
 * <li>WeChat ({@link #payWeChat}): the request JSON (appid, partnerid, prepayid, package, noncestr, timestamp,
 * sign) also carries {@code "notifyUrl"} (absolute URL) and {@code "out_trade_no"}.</li>
 * <li>Alipay ({@link #payAlipay}): the order string is Alipay's orderInfo, {@code key=value} pairs joined by
 * {@code &} with URL-encoded values; it carries {@code notify_url=<URL-encoded absolute URL>} and the order
 * number either as an {@code out_trade_no=<no>} pair or as {@code "out_trade_no"} inside the URL-encoded
 * {@code biz_content} JSON (Alipay's own layout).</li>
 * </ul></li>
 * <li>The answer is delivered on the main thread of the given Context.</li>
 * </ul>
 */
public final class PayProvider {

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    private static volatile boolean pays;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private PayProvider() {
    }

    /**
     * For tests only: true makes the following payments go through, false (the default) cancels them.
     */
    public static void setPays(boolean pays) {
        PayProvider.pays = pays;
    }

    /**
     * The WeChat SDK sends the result to the app's WXPayEntryActivity through onResp; here it
     * comes back through callback, and no other app is opened.
     */
    public static void payWeChat(Context context, JSONObject request, PayCallback callback) {
        pay(context, request.optString("notifyUrl"), request.optString("out_trade_no"), callback);
    }

    /**
     * Alipay's PayTask.payV2 blocks and must run off the main thread; this method returns at once
     * and answers later on the main thread.
     */
    public static void payAlipay(Context context, String orderInfo, PayCallback callback) {
        // A query-string parse of the order text decodes each value.
        Uri order = Uri.parse("?" + orderInfo);
        String tradeNo = order.getQueryParameter("out_trade_no");
        if (tradeNo == null && order.getQueryParameter("biz_content") != null) {
            try {
                tradeNo = new JSONObject(order.getQueryParameter("biz_content")).optString("out_trade_no");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        pay(context, order.getQueryParameter("notify_url"), tradeNo, callback);
    }

    private static void pay(Context context, String notifyUrl, String tradeNo, final PayCallback callback) {
        final Handler handler = new Handler(context.getMainLooper());
        Request request = null;
        if (pays && notifyUrl != null && !notifyUrl.isEmpty() && tradeNo != null && !tradeNo.isEmpty()) {
            try {
                request = new Request.Builder().url(notifyUrl)
                        .post(new FormBody.Builder().add("out_trade_no", tradeNo).build()).build();
            } catch (IllegalArgumentException e) {
                // not an http(s) url
                e.printStackTrace();
            }
        }
        if (request == null) {
            answer(handler, callback, false);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(handler, callback, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean paid = response.isSuccessful();
                response.close();
                answer(handler, callback, paid);
            }
        });
    }

    private static void answer(Handler handler, final PayCallback callback, final boolean paid) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(paid);
            }
        });
    }
}
