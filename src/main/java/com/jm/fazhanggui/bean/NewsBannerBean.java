/*
 * Holds one banner slide, the image to show and the id of the article it opens, filled from JSON
 * through its getters and setters.
 */
package com.jm.fazhanggui.bean;

/**
 * 资讯轮播图（news/viewPager 的 data 数组元素）。
 */
public class NewsBannerBean {

    /** 图片 */
    private String cover;
    /** 对应资讯 id */
    private long newsId;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }
}
