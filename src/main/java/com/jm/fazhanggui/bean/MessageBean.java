/*
 * Holds one user message with its content, time, id and read flag as plain fields with getters and
 * setters.
 */
package com.jm.fazhanggui.bean;

/**
 * 我的消息（user/message 分页的 records）。
 */
public class MessageBean {

    /** 内容 */
    private String content;
    /** 时间 */
    private String createdTime;
    private long id;
    /** 0未读 1已读 */
    private int isRead;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the read flag as stored; a bean whose flag was never set reads 0, which is the
     * unread value.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
