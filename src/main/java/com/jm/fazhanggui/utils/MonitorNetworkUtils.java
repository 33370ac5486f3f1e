/*
 * Watches connectivity and lets a page cover part of itself while offline. The first instance
 * creates and registers one static receiver on the application context. That receiver remembers
 * whether a network was up and posts NETWORK_STATE with the status code only when the up/down
 * state flips. Each instance holds its own offline view and the view it replaced, so showView and
 * dismissView must be called on the same instance. The page itself decides when to call them.
 */
package com.jm.fazhanggui.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jm.fazhanggui.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络监控：
 * 1. 全应用只注册一个网络变化广播，断网时发送 NETWORK_STATE(-1)，恢复时发送 NETWORK_STATE(1 wifi / 0 移动网络)；
 * 2. 无网络时用 notNetView 遮盖页面指定的视图，恢复后移除。
 */
public class MonitorNetworkUtils {

    /**
     * Shared by all instances. Only the first constructor call creates and registers it.
     */
    private static NetworkReceiver networkReceiver;

    private View notNetView;//无网络时显示的视图
    private View coverView;//被遮盖的视图

    public MonitorNetworkUtils(Activity activity) {
        if (networkReceiver == null) {
            Context appContext = activity.getApplicationContext();
            // Seeded with the current status. For example, registering while on Wi-Fi stores
            // connected = true, so a later switch from Wi-Fi to mobile (1 to 0) posts nothing.
            networkReceiver = new NetworkReceiver(getNetStatus(appContext));
            appContext.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void setNotNetView(View notNetView) {
        this.notNetView = notNetView;
    }

    /**
     * 用 notNetView 遮盖 view：FrameLayout（如 android.R.id.content）直接盖在上层，其他视图在父布局中替换
     */
    public void showView(View view) {
        // Returns early if there is no offline view or it is already attached, so repeated calls
        // never add it twice.
        if (notNetView == null || notNetView.getParent() != null) {
            return;
        }
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).addView(notNetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // The offline view takes the covered view's index and layout params in the parent, so
            // it occupies the same slot. The covered view is then hidden and remembered for
            // dismissView. This branch needs the view to already have a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.addView(notNetView, parent.indexOfChild(view), view.getLayoutParams());
            view.setVisibility(View.GONE);
            coverView = view;
        }
    }

    /**
     * 移除遮盖
     */
    public void dismissView() {
        if (notNetView != null && notNetView.getParent() != null) {
            ((ViewGroup) notNetView.getParent()).removeView(notNetView);
        }
        // Only the replace branch sets coverView. After the FrameLayout branch, only the removal
        // above applies.
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
            coverView = null;
        }
    }

    /**
     * @return 1 wifi，0 移动网络等其他网络，-1 无网络
     */
    private static int getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing or not-yet-connected network counts as offline, -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    /**
     * 只在 有网 / 无网 切换时发送事件（注册时收到的当前状态不发送）
     */
    private static class NetworkReceiver extends BroadcastReceiver {

        private boolean connected;

        NetworkReceiver(int status) {
            connected = status != -1;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int status = getNetStatus(context);
            // Compares only online against offline. A change between Wi-Fi (1) and mobile (0)
            // leaves the state unchanged and posts nothing.
            if (connected == (status != -1)) {
                return;
            }
            connected = status != -1;
            EventBus.getDefault().post(new MessageEvent(MessageEvent.NETWORK_STATE, status));
        }
    }
}
