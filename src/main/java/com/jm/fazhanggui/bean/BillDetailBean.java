/*
 * Plain holder for one bill's details, with a getter and setter per field and no logic; unlike
 * AfterSaleBean it is not Parcelable and keeps the amount as a double. Fields stay null or 0 until
 * set.
 */
package com.jm.fazhanggui.bean;

/**
 * 账单详情（user/order/billDetail/{id}/{type} 的 data）。
 */
public class BillDetailBean {

    /** 金额 */
    private double amount;
    /** 订单编号 */
    private String orderNumber;
    /** 支付时间 */
    private String payTime;
    /** 1微信 2支付宝 */
    private int payWay;
    /** 退款完成时间 */
    private String refundCompleteTime;
    /** 服务名称 */
    private String serviceName;
    /** 订单状态，5为退款 */
    private int status;

    /**
     * A binary double, so a value such as 0.1 is stored approximately; display code should round
     * or format it.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getRefundCompleteTime() {
        return refundCompleteTime;
    }

    public void setRefundCompleteTime(String refundCompleteTime) {
        this.refundCompleteTime = refundCompleteTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Stored as given; nothing here checks it against the listed codes.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
