/*
 * Holds one news article's full data as parsed from the detail response, including the HTML body
 * and whether the current user has collected it. Fields map one to one to JSON keys through the
 * getter and setter pairs, and nothing here converts or checks the values.
 */
package com.jm.fazhanggui.bean;

/**
 * 资讯详情（news/{id} 的 data）。
 */
public class NewInformationDetailBean {

    /** 作者 */
    private String author;
    /** 正文（HTML） */
    private String content;
    /** 封面 */
    private String cover;
    /** 发布时间 */
    private String createdTime;
    private long id;
    /** 1已收藏 */
    private int isCollect;
    /** 标题 */
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
