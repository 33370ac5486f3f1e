/*
 * Sends news requests through a shared HttpTool held by a lazily created singleton. Favourites go
 * by POST behind the token check. Banner images, detail and the paged list go by GET, with the id
 * or paging in the path.
 */
package com.jm.fazhanggui.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.http.api.NewsCloudApi;

import java.util.HashMap;
import java.util.Map;

public class NewsHttpTool extends BaseHttpTool {

    private static NewsHttpTool newsHttpTool;

    private NewsHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Only the first call builds the instance; its HttpTool is kept and later arguments are
     * ignored.
     */
    public static NewsHttpTool getInstance(HttpTool httpTool) {
        if (newsHttpTool == null) {
            newsHttpTool = new NewsHttpTool(httpTool);
        }
        return newsHttpTool;
    }

    /**
     * 新闻收藏
     */
    public void httpNewsCollection(String token, long id, ResultListener resultListener) {
        // With a missing token the method returns before any request, so the listener receives no
        // callback.
        if (checkSessionIdNull(token)) return;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", String.valueOf(id));
        httpTool.httpLoadPost(NewsCloudApi.NEWS_COLLECTION, params, resultListener);
    }

    /**
     * 获取新闻图片
     */
    public void httpNewsViewPager(ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(NewsCloudApi.NEWS_VIEWPAGER, params, resultListener);
    }

    /**
     * 新闻详情
     */
    public void httpNewsDetail(String id, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // Detail and list share the news path: id 7 gives news/7, while page 1 with rows 10 gives
        // news/1/10.
        httpTool.httpLoadGet(NewsCloudApi.NEWS_DETAIL + "/" + id, params, resultListener);
    }

    /**
     * 新闻分页
     */
    public void httpNewsList(long page, long rows, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(NewsCloudApi.NEWS_LIST + "/" + page + "/" + rows, params, resultListener);
    }

}
