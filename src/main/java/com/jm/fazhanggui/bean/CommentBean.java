/*
 * Carries one of the user's own review entries as plain fields with one getter and one setter
 * each, with no validation or derived values.
 */
package com.jm.fazhanggui.bean;

/**
 * 我的评价（user/commentList 分页的 records）。
 */
public class CommentBean {

    /** 评价内容 */
    private String content;
    /** 评价时间 */
    private String createdTime;
    /** 0/1/2 评价等级 */
    private int isLike;
    /** 订单编号 */
    private String orderNumber;
    /** 服务名称 */
    private String serviceName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the rating level as stored; the setter does not reject values outside 0, 1 and 2,
     * and a bean that was never given a value reads 0.
     */
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
