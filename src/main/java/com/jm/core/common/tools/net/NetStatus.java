/*
 * Checks connectivity once, synchronously, and reports the result through a two-method callback.
 */
package com.jm.core.common.tools.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description : 网络状态
 */
public class NetStatus {

    private NetStatus() {
    }

    /**
     * 检查当前是否联网，回调 onNet 或 onNoNet
     */
    public static void requestNetStatus(Context context, NetStatusCallBack callBack) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // Exactly one of onNet and onNoNet is called, on the caller's thread, before this
            // method returns.
            callBack.onNet();
        } else {
            callBack.onNoNet();
        }
    }

    public interface NetStatusCallBack {
        void onNet();

        void onNoNet();
    }
}
