/*
 * Holds the id, price, title and collected flag of one article detail; id, price and title have
 * getters and setters, while isCollect has only a getter.
 */
package com.jm.fazhanggui.bean;

/**
 * 掌柜说法详情（shopkeeperSaid/{id} 的 data）。
 */
public class LawParlanceDetailBean {

    private long id;
    /** 价格 */
    private double price;
    /** 标题 */
    private String title;
    /** 是否收藏，1 已收藏 */
    private int isCollect;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
