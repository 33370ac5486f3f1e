/*
 * Holds one law-library module's cover, intro and name as plain strings, each with a getter and a
 * setter; the class carries no id field.
 */
package com.jm.fazhanggui.bean;

/**
 * 法库模块（lawLibrary/lawModules 的 data 数组元素），按服务端顺序显示。
 */
public class LawModuleBean {

    /** 图标 */
    private String cover;
    /** 简介 */
    private String intro;
    /** 名称 */
    private String name;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
