/*
 * Contract for taking part in the event bus: register, unregister, post an event by id with a
 * payload, and receive events.
 */
package com.jm.fazhanggui.base.impl;

import com.jm.fazhanggui.config.MessageEvent;

public interface EventBusInterface {
    //注册
    void registerEventBus();

    //注销
    void unregisterEventBus();

    //发送事件
    void postEvent(int id, Object... objects);

    //回调方法
    void onEventCallBack(MessageEvent event);
}
