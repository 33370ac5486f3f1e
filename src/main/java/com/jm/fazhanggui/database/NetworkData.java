/*
 * Each instance is one LitePal row that pairs a request key with the raw JSON returned for it, so
 * a response can be found again by link.
 */
package com.jm.fazhanggui.database;

import org.litepal.crud.LitePalSupport;

/**
 * 网络请求结果的本地副本（LitePal 表），无网络或请求失败时由 HttpTool 读出重放。
 */
public class NetworkData extends LitePalSupport {

    /** 请求标识：url + 参数 + 文件参数 */
    private String link;
    /** 返回的 JSON 文本 */
    private String linkData;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkData() {
        return linkData;
    }

    public void setLinkData(String linkData) {
        this.linkData = linkData;
    }
}
