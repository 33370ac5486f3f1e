/*
 * Each instance is one LitePal row for a single search keyword, tagged with the user who made it
 * and when.
 */
package com.jm.fazhanggui.database;

import org.litepal.crud.LitePalSupport;

/**
 * 搜索历史（LitePal 表），按用户 id 保存，按 timestamp 排序。
 */
public class SearchHistoryData extends LitePalSupport {

    /** 搜索关键词 */
    private String search;
    /** 用户 id */
    private String userId;
    /** 搜索时间（毫秒） */
    private long timestamp;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * The user id is stored as text, not as the long that UserData keeps, so it has to be
     * converted both when saving and when querying.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
