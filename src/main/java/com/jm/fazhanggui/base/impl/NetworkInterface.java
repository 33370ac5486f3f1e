/*
 * Contract for network-loss display: set the view shown when offline, and choose or clear the root
 * view that it covers.
 */
package com.jm.fazhanggui.base.impl;

import android.view.View;

public interface NetworkInterface {
    //设置网络连接监听显示
    void setNotNetView(int ubLayoutId);
    void setNotNetView(View v);

    //根页面遮盖层，用来遮盖当前页面
    void removeReplaceView();
    void setReplaceView(int ubLayoutId);
    void setReplaceView(View v);
    void setContentReplaceView();
    void setLayoutReplaceView();
}
