/*
 * Pairs a text with a money amount as a plain holder for locally built list items.
 */
package com.jm.fazhanggui.bean;

/**
 * 界面占位数据（不来自服务端）。
 */
public class TestBean {

    /** 文字 */
    private String content;
    /** 金额 */
    private double money;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
