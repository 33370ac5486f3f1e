/*
 * Turns law library queries into HTTP calls through a shared HttpTool, pairing each call with a
 * LawsCloudApi base URL. Ids and page numbers go into the URL path. Filters such as keyword, type,
 * province or city go into the parameter map given to httpLoadGet. Reads use GET; the two
 * favourite actions use POST after the base class token check. Every method returns nothing and
 * delivers its outcome to the given ResultListener.
 */
package com.jm.fazhanggui.http.tool;

import android.net.Uri;
import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.http.api.LawsCloudApi;

import java.util.HashMap;
import java.util.Map;

public class LawsHttpTool extends BaseHttpTool {

    private static LawsHttpTool lawsHttpTool;

    private LawsHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Lazily creates one shared instance; only the HttpTool from the first call is kept.
     */
    public static LawsHttpTool getInstance(HttpTool httpTool) {
        if (lawsHttpTool == null) {
            lawsHttpTool = new LawsHttpTool(httpTool);
        }
        return lawsHttpTool;
    }


    /**
     * 法律收费
     */
    public void httpLawChargesId(String id, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // The id becomes the last path segment as given: id 42 requests lawLibrary/charges/42 with
        // no parameters.
        httpTool.httpLoadGet(LawsCloudApi.LAW_CHARGES_ID + "/" + id, params, resultListener);
    }

    /***
     * 收费推荐详情
     * */
    public void httpLawChargesKeywordId(String recommendId, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("recommendId", recommendId);
        // recommendId is sent twice, once as a parameter and once as the final path segment.
        httpTool.httpLoadGet(LawsCloudApi.LAW_CHARGES_KEYWORD_ID + "/" + recommendId, params, resultListener);
    }

    /**
     * 法律收费分页
     */
    public void httpLawChargesPageSize(long page, long rows, String keyword, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // Paging rides in the path, so page 2 with rows 20 gives lawLibrary/charges/2/20, with
        // keyword as a parameter. This shares its base with httpLawChargesId and differs only in
        // the two segments.
        httpTool.httpLoadGet(LawsCloudApi.LAW_CHARGES_PAGE_SIZE + "/" + page + "/" + rows, params, resultListener);
    }

    /**
     * 法律城市查询
     */
    public void httpLawCity(String province, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null province into the text null instead of dropping the
        // parameter.
        params.put("province", String.valueOf(province));
        httpTool.httpLoadGet(LawsCloudApi.LAW_CITY, params, resultListener);
    }

    /**
     * 法律关键字搜索
     */
    public void httpLawKeyword(int type, String keyword, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // A type of -1 leaves the type parameter out entirely. Any other value, including 0, is
        // sent; type 3 adds type=3.
        if (type != -1)
            params.put("type", String.valueOf(type));
        // A null keyword is sent as the text null.
        params.put("keyword", String.valueOf(keyword));
        httpTool.httpLoadGet(LawsCloudApi.LAW_KEYWORD, params, resultListener);
    }

    /**
     * 法律模块查询
     */
    public void httpLawModules(ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(LawsCloudApi.LAW_MODULES, params, resultListener);
    }

    /**
     * 法律ID查询
     */
    public void httpLawsID(String id, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(LawsCloudApi.LAWS_ID + "/" + id, params, resultListener);
    }

    /***
     * 法律推荐详情
     * */
    public void httpLawsKeywordId(String recommendId, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // Here String.valueOf turns a null recommendId into the text null, and the same value also
        // forms the final path segment.
        params.put("recommendId", String.valueOf(recommendId));
        httpTool.httpLoadGet(LawsCloudApi.LAWS_KEYWORD_ID + "/" + recommendId, params, resultListener);
    }

    /**
     * 法律关键字搜索
     */
    public void httpLawsSearchKeyword(String keyword, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // The keyword is part of the path here, so Uri.encode escapes spaces, slashes and other
        // reserved characters to keep it as one segment; a b becomes a%20b. httpLawKeyword sends
        // the keyword as a parameter instead.
        httpTool.httpLoadGet(LawsCloudApi.LAW_KEYWORD + "/" + Uri.encode(keyword), params, resultListener);
    }

    /**
     * 法律分页
     */
    public void httpLawsPageSize(long page, long rows, String keyword, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // This uses the same base as httpLawsID, with page and rows segments in place of the
        // single id segment.
        httpTool.httpLoadGet(LawsCloudApi.LAWS_PAGE_SIZE + "/" + page + "/" + rows, params, resultListener);
    }

    /**
     * 法律分组查询
     */
    public void httpLawsGroup(long page, long rows, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(LawsCloudApi.LAWS_GROUP + "/" + page + "/" + rows, params, resultListener);
    }

    /**
     * 法律分型查询
     */
    public void httpLawsItem(long page, long rows, long lawsGroupId, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // The group filter goes in the parameters and paging stays in the path: group 5, page 1,
        // rows 20 gives lawsItem/1/20 with lawsGroupId=5.
        params.put("lawsGroupId", String.valueOf(lawsGroupId));
        httpTool.httpLoadGet(LawsCloudApi.LAWS_ITEM + "/" + page + "/" + rows, params, resultListener);
    }

    /**
     * 法律检索列表ID
     */
    public void httpLawsLegalTeamId(String id, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // This shares the legalTeam base with httpLawsLegalTeam; one id segment here, page and
        // rows segments there.
        httpTool.httpLoadGet(LawsCloudApi.LAWS_LEGAL_TEAM_ID + "/" + id, params, resultListener);
    }

    /**
     * 法律检索列表
     */
    public void httpLawsLegalTeam(long page, long rows, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(LawsCloudApi.LAWS_LEGAL_TEAM + "/" + page + "/" + rows, params, resultListener);
    }

    /**
     * 法律收藏
     */
    public void httpLawsCollect(String token, long id, ResultListener resultListener) {
        // With a missing token the call ends here, with no request and no callback, so the caller
        // must not wait on the listener.
        if (checkSessionIdNull(token)) return;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", String.valueOf(id));
        // Token and id both travel as POST parameters, the long id as its decimal text.
        httpTool.httpLoadPost(LawsCloudApi.LAWS_COLLECT, params, resultListener);
    }

    /**
     * 法律团队收藏
     */
    public void httpLawsLegalTeamCollect(String token, long id, ResultListener resultListener) {
        // Same token guard and parameters as httpLawsCollect, sent to the legal team favourite
        // URL.
        if (checkSessionIdNull(token)) return;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", String.valueOf(id));
        httpTool.httpLoadPost(LawsCloudApi.LAWS_LEGAL_TEAM_COLLECT, params, resultListener);
    }

    /**
     * 法律搜索
     */
    public void httpLawsSearch(long page, long rows, String keyword, int type, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // type is always sent here, unlike httpLawKeyword, where -1 drops it. The path is the bare
        // lawLibrary URL plus page and rows.
        params.put("type", String.valueOf(type));
        httpTool.httpLoadGet(LawsCloudApi.LAW_SEARCH + "/" + page + "/" + rows, params, resultListener);
    }

    /**
     * 法律省份查询
     */
    public void httpLawsProvince(ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(LawsCloudApi.LAWS_PROVINCE, params, resultListener);
    }

    /***
     * 法律推荐
     * */
    public void httpLawRecommend(int type, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        httpTool.httpLoadGet(LawsCloudApi.LAW_RECOMMEND, params, resultListener);
    }

    /**
     * 法律文书查询
     */
    public void httpLawWrit(String city, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // A null city is sent as the text null, whereas httpLawsWritPageSize leaves empty filters
        // out.
        params.put("city", String.valueOf(city));
        httpTool.httpLoadGet(LawsCloudApi.LAW_WRIT, params, resultListener);
    }

    /**
     * 法律文书年份查询
     */
    public void httpLawWritYear(ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        httpTool.httpLoadGet(LawsCloudApi.LAW_WRIT_YEAR, params, resultListener);
    }

    /**
     * 法律文书查询
     */
    public void httpLawsWritPageSize(long page, long rows, String keyword, String year, String city, String writ, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // Each filter is added only when it is neither null nor empty, so if only city is set the
        // map holds just city.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(year)) {
            params.put("year", year);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(writ)) {
            params.put("writ", writ);
        }
        // This uses the same writ base as httpLawWrit, separated by the page and rows segments.
        httpTool.httpLoadGet(LawsCloudApi.LAW_WRIT_PAGE_SIZE + "/" + page + "/" + rows, params, resultListener);
    }


}
