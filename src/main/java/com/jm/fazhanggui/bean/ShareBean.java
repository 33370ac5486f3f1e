/*
 * Holds one entry of the user's share history: what was shared, when it was shared, and how to
 * render it. type tells which kind of content businessId points at, and cover decides whether the
 * row shows an image or only text. Fields are filled from JSON through the getter and setter pairs
 * with no conversion.
 */
package com.jm.fazhanggui.bean;

/**
 * 分享记录（user/shareLog 分页的 records）。
 */
public class ShareBean {

    /** 作者 */
    private String author;
    /** 被分享内容的 id */
    private long businessId;
    /** 内容 */
    private String content;
    /** 封面，为空时只显示文字 */
    private String cover;
    /** 内容发布时间 */
    private String createdTime;
    /** 分享记录 id */
    private long id;
    /** 分享时间 */
    private String shareTime;
    /** 标题 */
    private String title;
    /** 1资讯 2掌柜说法 3罪名 4法规 5诉讼指南 */
    private int type;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * This is the share record's own id, separate from businessId, which names the shared content.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * shareTime and createdTime are different moments: when the user shared the item versus when
     * the content was published. Both are kept as the server's strings.
     */
    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
