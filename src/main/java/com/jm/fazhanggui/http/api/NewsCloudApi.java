/*
 * News URLs. NEWS_DETAIL and NEWS_LIST are both the news path, and NewsHttpTool appends an id or
 * page and rows to separate them.
 */
package com.jm.fazhanggui.http.api;

public class NewsCloudApi extends BaseCloudApi {
    /**
     * 新闻收藏
     */
    public static String NEWS_COLLECTION = getHttpUrl("news/collection");

    /**
     * 获取新闻图片
     */
    public static String NEWS_VIEWPAGER = getHttpUrl("news/viewPager");

    /**
     * 新闻详情
     */
    public static String NEWS_DETAIL = getHttpUrl("news");

    /**
     * 新闻分页
     */
    public static String NEWS_LIST = getHttpUrl("news");
}
