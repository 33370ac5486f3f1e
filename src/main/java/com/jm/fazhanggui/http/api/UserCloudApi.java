/*
 * Account, profile, messaging, invoice, order, payment, favourite and log URLs for the user area.
 * Each is the base API address plus a path, computed once when this class is first initialized.
 * That happens on the first access to any field here, so refreshIP must already have run;
 * otherwise every value is just the relative path and stays that way. HYY and ZCXY carry a name
 * query inside the URL, while CONFIGURE_GET is the same configure/get path without one.
 */
package com.jm.fazhanggui.http.api;

/**
 * Many fields resolve to the identical string. user/message backs four fields. user/collector,
 * user/leaveWord and user/serviceLog each back a field and its delete variant, and user/shareLog
 * backs three. user/order, user/invoice, user/mine/order and user/invoice/order each back two. The
 * string alone never tells these apart. The fields are public and not final, so reassigning one
 * changes it for everyone. Appending a path segment to HYY or ZCXY would place it after their
 * query string.
 */
public class UserCloudApi extends BaseCloudApi {
    //    用户
    /**
     * 合伙人
     */
    public static String HYY = getHttpUrl("configure/get?name=hyy");

    /**
     * 广告引导
     */
    public static String ADS_GUIDE = getHttpUrl("ads/guide");

    /**
     * 注册协议
     */
    public static String ZCXY = getHttpUrl("configure/get?name=zcxy");

    /**
     * 第三方登录
     */
    public static String USER_LOGIN = getHttpUrl("user/login");

    /**
     * 第三方授权
     */
    public static String USER_AUTHORIZE = getHttpUrl("user/authorize");

    /**
     * 获取验证码
     */
    public static String USER_CODE = getHttpUrl("user/sendSms");

    /**
     * 注册
     */
    public static String USER_REGISTER = getHttpUrl("user/register");

    /**
     * 验证码登录
     */
    public static String USER_SMS_LOGIN = getHttpUrl("user/smsLogin");

    /**
     * 找回密码
     */
    public static String USER_FIND = getHttpUrl("user/find");

    /**
     * 修改密码
     */
    public static String userUpdatePwd = getHttpUrl("user/updatePwd");

    /**
     * 举报反馈
     */
    public static String PROBLEM_SAVE = getHttpUrl("problem/save");

    /**
     * 获取配置信息
     */
    public static String CONFIGURE_GET = getHttpUrl("configure/get");

    /**
     * 获取版本信息
     */
    public static String APP_VERSION_GET = getHttpUrl("appversion/get");
    /**
     * 更改手机号
     */
    public static String USER_UPDATE_MOBILE = getHttpUrl("user/updateMobile");
    /**
     * 用户主页
     */
    public static String USER_HOME = getHttpUrl("user/home");

    /**
     * 更改用户个人信息
     */
    public static String ALTER_USER_INFO = getHttpUrl("user");

    /**
     * 更改用户个人信息
     */
    public static String ALTER_USER_INFO_LAW = getHttpUrl("user/law");

    /**
     * 更改手机号发送验证码
     */
    public static String CURRENT_PHONE_SEND_SMS = getHttpUrl("user/currentPhoneSendSms");

    /**
     * 更改手机号
     */
    public static String UPDATE_BIND_PHONE = getHttpUrl("user/updateBindPhone");

    /**
     *验证当前手机号
     */
    public static String VALID_CURRENT_PHONE = getHttpUrl("user/validCurrentPhone");

    /**
     * 申请律师
     */
    public static String APPLY_LAWYER = getHttpUrl("user/applyLawyer");

    /**
     * 申请律师信息
     */
    public static String APPLY_LAWYER_INFO = getHttpUrl("user/applyLawyerInfo");

    /**
     * 获取个人信息
     */
    public static String USER_MINE = getHttpUrl("user/mine");

    /**
     * 律师获取个人信息
     */
    public static String USER_MINE_LAW = getHttpUrl("user/mineLaw");

    /**
     * 推送
     */
    public static String USER_GE_XIN = getHttpUrl("user/gexin");


    /**
     * 发票列表
     */
    public static String USER_INVOICE = getHttpUrl("user/invoice");

    /**
     * 发票订单列表ID
     */
    public static String USER_INVOICE_ORDER_ID = getHttpUrl("user/invoice/order");

    /**
     * 开具发票
     */
    public static String USER_INVOICE_ORDER = getHttpUrl("user/invoice/order");
    /**
     * 开具发票查询分页
     */
    public static String USER_INVOICE_PAGE_SIZE = getHttpUrl("user/invoice");

    /**
     * 退出登录
     */
    public static String USER_LOGOUT = getHttpUrl("user/logout");

    /**
     * 获取消息条数
     */
    public static String USER_MESSAGE_INT = getHttpUrl("user/message/int");

    /**
     * 删除全部消息
     */
    public static String USER_MESSAGE_DEL_ALL = getHttpUrl("user/message");

    /**
     * 消息
     */
    public static String USER_MESSAGE = getHttpUrl("user/message");

    /**
     * 消息详情
     */
    public static String USER_MESSAGE_DETAIL = getHttpUrl("user/message");

    /**
     * 获取消息分页
     */
    public static String USER_MESSAGE_LIST = getHttpUrl("user/message");

    /**
     * 用户查询订单详情
     */
    public static String USER_MINE_ORDER_DETAIL = getHttpUrl("user/mine/order");

    /**
     * 会话框
     */
    public static String USER_ORDER_LAW = getHttpUrl("user/order/law");

    /**
     * 取消订单
     */
    public static String USER_ORDER_CANCEL = getHttpUrl("user/order");

    /**
     * 获取用户订单分页
     */
    public static String USER_MINE_ORDER = getHttpUrl("user/mine/order");

    /**
     * 在线司法分页
     */
    public static String USER_LAW_ORDER = getHttpUrl("user/law/order");
    
    /**
     * 订单列表
     */
    public static String USER_ORDER = getHttpUrl("user/order");

    /**
     * 查询订单售后
     */
    public static String USER_MINE_AFTER_SALE_ORDER = getHttpUrl("user/mine/afterSale/order");

    /**
     * 支付
     */
    public static String USER_PAY = getHttpUrl("user/pay");

    /**
     * 支付再次购买
     */
    public static String USER_PAY_AGAIN = getHttpUrl("user/order/buyAgain");

    /**
     * 密码修改
     */
    public static String USER_RESET_PASSWORD = getHttpUrl("user/resetPassword");

    /**
     * 服务留言
     */
    public static String USER_LEAVE_WORD = getHttpUrl("user/leaveWord");

    /**
     * 用户收藏
     */
    public static String USER_COLLECTOR = getHttpUrl("user/collector");

    /**
     * 用户分享页
     */
    public static String USER_SHARE_LOG = getHttpUrl("user/shareLog");

    /**
     * 用户删除收藏
     */
    public static String USER_COLLECTOR_DEL = getHttpUrl("user/collector");

    /**
     * 用户删除留言
     */
    public static String USER_LEAVE_WORD_DEL = getHttpUrl("user/leaveWord");

    /**
     * 用户删除服务
     */
    public static String USER_SERVICE_LOG_DEL = getHttpUrl("user/serviceLog");

    /**
     * 用户删除浏览日志
     */
    public static String USER_SHARE_LOG_DEL = getHttpUrl("user/shareLog");

    /**
     * 用户确认订单
     */
    public static String USER_ORDER_AFFIRM_FINISH = getHttpUrl("user/order/affirmFinish");

    /**
     * 用户浏览页
     */
    public static String USER_SHARE_LOG_ADD = getHttpUrl("user/shareLog");

    /**
     * 查询账单详情
     */
    public static String USER_ORDER_BILL_DETAIL = getHttpUrl("user/order/billDetail");

    /**
     * 我的账单
     */
    public static String USER_ORDER_MY_BILL = getHttpUrl("user/order/myBill");

    /**
     * 订单售后退款
     */
    public static String USER_ORDER_REFUND = getHttpUrl("user/order/refund");

    /**
     * 查询私人律师订单
     */
    public static String USER_PRIVATE_LAWYER = getHttpUrl("user/privateLawyer");

    /**
     * 修改私人律师服务状态
     */
    public static String USER_PRIVATE_LAWYER_STATUS = getHttpUrl("user/privateLawyerStatus");

    /**
     * 订单评价
     */
    public static String USER_COMMENT_ORDER = getHttpUrl("user/commentOrder");

    /**
     * 用户查询评价列表
     */
    public static String USER_COMMENT_LIST = getHttpUrl("user/commentList");

    /**
     * 浏览日志
     */
    public static String USER_SERVICE_LOG = getHttpUrl("user/serviceLog");

}
