/*
 * Wraps a single keyword string with one getter, one setter and nothing else.
 */
package com.jm.fazhanggui.bean;

/**
 * 搜索关键词（lawLibrary/keyword 的 data 数组元素）。
 */
public class KeywordBean {

    /** 关键词 */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
