/*
 * Holds one recommended entry, an id and a display name, filled from the recommend response
 * through its getter and setter pairs.
 */
package com.jm.fazhanggui.bean;

/**
 * 推荐条目（lawLibrary/recommend 的 data 数组元素）。
 */
public class RecommendBean {

    private long id;
    /** 名称 */
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
