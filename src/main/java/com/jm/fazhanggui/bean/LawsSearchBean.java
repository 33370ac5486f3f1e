/*
 * Holds one law-library search hit as plain fields; type tells which kind of entry the hit is, and
 * nothing here checks its range.
 */
package com.jm.fazhanggui.bean;

/**
 * 法库搜索结果（lawLibrary/{page}/{rows} 的 records）。
 */
public class LawsSearchBean {

    /** 内容（HTML） */
    private String content;
    private long id;
    /** 名称 */
    private String name;
    /** 1罪名 2法规 3诉讼指南 */
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    /**
     * Returns 0 when the type was never set, which matches none of the documented kinds.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
