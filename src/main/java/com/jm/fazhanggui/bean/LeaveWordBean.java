/*
 * Holds one consultation record as plain fields, each with a getter and a setter and no
 * validation.
 */
package com.jm.fazhanggui.bean;

/**
 * 咨询记录（user/leaveWord 分页的 records）。
 */
public class LeaveWordBean {

    /** 咨询内容 */
    private String content;
    /** 咨询时间 */
    private String createdTime;
    private long id;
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
     * Returns the record id, which is 0 on a bean whose id was never set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
