/*
 * An event object that carries an int id naming the kind of event and any number of payload
 * objects. Each id constant takes the current value of a static counter, and the counter then goes
 * up by one. Because static initializers run in source order, the ids are distinct and follow
 * declaration order, from 0 to 26 over the 27 constants. Receivers compare getId() with these
 * constants and cast the payload elements to the types they expect.
 */
package com.jm.fazhanggui.config;

/**
 * 消息事件封装
 */
public class MessageEvent {

    /**
     * Must be declared before the constants that read it; adding a constant in the middle
     * renumbers every constant below it.
     */
    private static int messageIndex = 0;

    /**
     * REGISTER_SUCCESS gets 0 and leaves the counter at 1, so FIND_PSW_SUCCESS gets 1,
     * DOWNLOAD_FAILED gets 2, and so on.
     */
    public static final int REGISTER_SUCCESS = messageIndex++;//注册成功
    public static final int FIND_PSW_SUCCESS = messageIndex++;//找回密码成功
    public static final int DOWNLOAD_FAILED = messageIndex++;//下载失败


    public static final int BIND_MOBILE_SUCCESS = messageIndex++;//绑定手机号码成功
    public static final int PAY_SUCCESS = messageIndex++;//支付成功
    public static final int NETWORK_STATE = messageIndex++;//网络状态改变


    public static final int SEARCH_RESULT = messageIndex++;//查询结果


    public static final int RETURN_HOME = messageIndex++;//通知返回首页
    public static final int IS_LONIN = messageIndex++;//判断登录状态


    public static final int CHANGE_BINDING_MOBILE = messageIndex++;//修改绑定手机号码成功
    public static final int RETURN_BEFORE_MAIN_PAGE = messageIndex++;//返回之前的界面
    public static final int REFRESH_USER_INFO = messageIndex++;//刷新用户信息
    public static final int REFRESH_USER_AVATAR = messageIndex++;//刷新用户头像


    public static final int REFRESH_USER_REAL_NAME = messageIndex++;//刷新用户real name
    public static final int REFRESH_USER_SEX = messageIndex++;//刷新用户性别
    public static final int REFRESH_USER_CART_INTRO = messageIndex++;//刷新用户card name,intro
    public static final int REFRESH_USER_INTRO_AND_PHOTO = messageIndex++;//刷新用户intro和photo
    public static final int REFRESH_USER_WECHAT = messageIndex++;//刷新用户微信
    public static final int REFRESH_USER_NICK_NAME = messageIndex++;//刷新用户nick name


    public static final int REFRESH_MESSAGE_UNREAD_NUM = messageIndex++;//刷新消息未读数量
    public static final int LAWYER_REVIEW = messageIndex++;//审核律师注册信息
    public static final int LOGOUT = messageIndex++;//注销
    public static final int DELETE_ALL_MSG = messageIndex++;//删除所有消息
    public static final int REFRESH_ORDER = messageIndex++;//刷新订单
    public static final int REFRESH_INVOICE = messageIndex++;//刷新发票
    public static final int PAY_ERROR = messageIndex++;//支付发生错误
    /**
     * The last constant, which gets 26; a constant added after it would get 27.
     */
    public static final int REFRESH_COLLECT = messageIndex++;//刷新收藏


    //可以根据这个id，显性区分刷新什么事件
    private int id;
    private Object[] message;

    /**
     * message是携带信息，可以是任意类型，多个参数用数组传参，
     * 接收时再转成相应类型即可。
     *
     * @param id      消息类型
     * @param message 携带参数
     */
    public MessageEvent(int id, Object... message) {
        this.id = id;
        // With no payload arguments the varargs array is empty rather than null; an array the
        // caller passes in is stored itself, not a copy.
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object[] getMessage() {
        // Returns the stored array itself, so any change a receiver makes to it is seen by anyone
        // else holding this event.
        return message;
    }

    public void setMessage(Object[] message) {
        this.message = message;
    }
}
