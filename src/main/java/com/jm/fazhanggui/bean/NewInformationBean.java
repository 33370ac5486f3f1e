/*
 * Plain data holder for one row of the news list, filled from JSON through its getter and setter
 * pairs. It carries only what a list row shows, and the article body lives in the detail type.
 */
package com.jm.fazhanggui.bean;

/**
 * 资讯列表项（news/{page}/{rows} 的 records）。
 */
public class NewInformationBean {

    /** 作者 */
    private String author;
    /** 封面 */
    private String cover;
    /** 发布时间 */
    private String createdTime;
    /**
     * The article id is kept as a long, and it is the value the detail request is keyed by.
     */
    private long id;
    /** 标题 */
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
