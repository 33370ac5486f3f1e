/*
 * Sends the law-related HTTP requests through the laws HTTP tool that HttpCenter provides, with
 * one public method per endpoint, and turns each reply into a result for a RequestCallBack.
 * Replies come back in one of a few shapes. Detail calls map the "data" object to a LawCommonBean.
 * List calls map the "data" array to beans or plain strings. Paged calls pass the whole response
 * JSONObject through. Only the paged calls override fail and error, forwarding them to the
 * callback after the listener's own handling. The other calls never tell the callback about a
 * failed request or a missing payload.
 */
package com.jm.fazhanggui.ui.main.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fazhanggui.bean.KeywordBean;
import com.jm.fazhanggui.bean.LawCommonBean;
import com.jm.fazhanggui.bean.LawModuleBean;
import com.jm.fazhanggui.bean.LawsGroupBean;
import com.jm.fazhanggui.bean.RecommendBean;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no state of its own; every method reads the context from XPBaseUtil when it is called, and
 * the collect methods also read the token there, so each request builds a fresh
 * LoadingErrorResultListener bound to that context.
 */
public class LawModulesUtil extends XPBaseUtil {

    /**
     * The context goes to XPBaseUtil; each request later passes getContext() both to
     * HttpCenter.getInstance and to the listener it creates.
     */
    public LawModulesUtil(Context context) {
        super(context);
    }

    // ---------- http ---------- //

    public void requestLawChargesId(String id, RequestCallBack requestCallBack) {
        // Fetches one record by id. Success fires only when the "data" object maps to a non-null
        // LawCommonBean and a callback was supplied, so a null callback is tolerated here. On a
        // failed request or an empty "data", the callback gets no call at all and only
        // LoadingErrorResultListener's own fail and error handling runs.
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawChargesId(id, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        LawCommonBean lawCommonBean = GsonUtil.gsonToBean(response.optJSONObject("data"), LawCommonBean.class);
                        if (lawCommonBean != null && requestCallBack != null) {
                            requestCallBack.success(lawCommonBean);
                        }
                    }
                });
    }

    /**
     * Same detail flow as requestLawChargesId, keyed by a keyword id instead of a record id; the
     * result is again a LawCommonBean taken from "data".
     */
    public void requestLawChargesKeywordId(String keywordId, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawChargesKeywordId(keywordId, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        LawCommonBean lawCommonBean = GsonUtil.gsonToBean(response.optJSONObject("data"), LawCommonBean.class);
                        if (lawCommonBean != null && requestCallBack != null) {
                            requestCallBack.success(lawCommonBean);
                        }
                    }
                });
    }

    /**
     * 普法周期
     *
     * @param size     页数
     * @param page     当前页
     * @param start    开始时间
     * @param callBack 回调，如果有返回值则成功
     */
    public void requestLawChargesPageSize(long size, long page, String start,
                                          final RequestCallBack callBack) {
        // The raw response goes to callBack.success without parsing, so the caller extracts the
        // page content itself. callBack must be non-null, because all three overrides call it
        // without a check.
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawChargesPageSize(size, page, start, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void fail(int errorCode, Call call, Exception e, Object[] objects) {
                        // super runs first, so the listener's default failure handling happens
                        // before the caller is told; the exception reaches callBack.error
                        // unchanged.
                        super.fail(errorCode, call, e, objects);
                        callBack.error(e);
                    }

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        callBack.success(response);
                    }

                    @Override
                    public void error(int errorCode, JSONObject errorObj, Object[] objects) {
                        // An error reply arrives here with its JSON body, which is forwarded as
                        // the error object. Callers' error handlers must therefore accept both an
                        // Exception (from fail) and a JSONObject (from here).
                        super.error(errorCode, errorObj, objects);
                        callBack.error(errorObj);
                    }
                });
    }

    /**
     * Builds a raw List of strings from the "data" array. If "data" is absent or not an array, the
     * method returns without calling the callback. requestCallBack is used without a null check,
     * so it must be given.
     */
    public void requestLawCity(String city, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawCity(city, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray resultJSON = response.optJSONArray("data");
                        if (resultJSON == null) return;

                        List strings = new ArrayList();
                        // Each element goes through optString, so non-string entries arrive as
                        // text. For example, a three-element array gives a three-element list in
                        // the same order, and an empty array gives an empty list that is still
                        // passed to success.
                        for (int n = 0; n < resultJSON.length(); n++) {
                            strings.add(resultJSON.optString(n));
                        }

                        requestCallBack.success(strings);
                    }
                });
    }

    /**
     * Sends vid and cityName, then maps "data" to KeywordBean objects. Success fires only when the
     * array exists and gsonToList returns non-null; requestCallBack is called without a null
     * check.
     */
    public void requestLawKeyword(int vid, String cityName, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawKeyword(vid, cityName, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray resultJSON = response.optJSONArray("data");
                        if (resultJSON == null) return;

                        List<KeywordBean> keywordBeans = GsonUtil.gsonToList(resultJSON, KeywordBean.class);
                        if (keywordBeans != null) {
                            requestCallBack.success(keywordBeans);
                        }
                    }
                });
    }

    /**
     * Takes no query values; the module list comes from the "data" array as LawModuleBean items,
     * with the same silent skip when the array is missing.
     */
    public void requestLawModules(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawModules(new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray resultJSON = response.optJSONArray("data");
                        if (resultJSON == null) return;

                        List<LawModuleBean> lawModuleBeans = GsonUtil.gsonToList(resultJSON, LawModuleBean.class);
                        if (lawModuleBeans != null) {
                            requestCallBack.success(lawModuleBeans);
                        }
                    }
                });
    }

    /**
     * Detail fetch by id with the same rule as requestLawChargesId: it reports only when the bean
     * and the callback are both non-null.
     */
    public void requestLawsID(String id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsID(id, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        LawCommonBean lawCommonBean = GsonUtil.gsonToBean(response.optJSONObject("data"), LawCommonBean.class);
                        if (lawCommonBean != null && requestCallBack != null) {
                            requestCallBack.success(lawCommonBean);
                        }
                    }
                });
    }

    /**
     * Keyword-id detail fetch that follows the same LawCommonBean mapping and reporting rule as
     * requestLawChargesKeywordId.
     */
    public void requestLawsKeywordId(String keywordId, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsKeywordId(keywordId, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        LawCommonBean lawCommonBean = GsonUtil.gsonToBean(response.optJSONObject("data"), LawCommonBean.class);
                        if (lawCommonBean != null && requestCallBack != null) {
                            requestCallBack.success(lawCommonBean);
                        }
                    }
                });
    }

    /**
     * Unlike the other list calls, this one has no early return when "data" is missing. result may
     * then be null and goes to gsonToList as is, so whether success fires depends on what
     * gsonToList returns for it. Success also requires a non-null callback.
     */
    public void requestLawsSearchKeyword(String keyword, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsSearchKeyword(keyword, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray result = response.optJSONArray("data");
                        List<KeywordBean> keywordBeans = GsonUtil.gsonToList(result, KeywordBean.class);
                        if (keywordBeans != null && requestCallBack != null) {
                            requestCallBack.success(keywordBeans);
                        }
                    }
                });
    }

    /**
     * 法律法规
     *
     * @param size     页数
     * @param page     当前页
     * @param keywords 检索关键字
     * @param callBack 回调，如果有返回值则成功
     */
    public void requestLawsPageSize(long size, long page, String keywords, final RequestCallBack callBack) {
        // Sends the keywords string along with size and page, and forwards the response, failures
        // and error replies exactly as requestLawChargesPageSize does.
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsPageSize(size, page, keywords, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void fail(int errorCode, Call call, Exception e, Object[] objects) {
                        super.fail(errorCode, call, e, objects);
                        callBack.error(e);
                    }

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        callBack.success(response);
                    }

                    @Override
                    public void error(int errorCode, JSONObject errorObj, Object[] objects) {
                        super.error(errorCode, errorObj, objects);
                        callBack.error(errorObj);
                    }
                });
    }

    /**
     * The list sits one level deeper than in the other calls, under data.records. For example,
     * {"data":{"records":[{},{}]}} gives two LawsGroupBean items. If either "data" or "records" is
     * missing, nothing is reported to the callback.
     */
    public void requestLawGroup(long size, long page, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsGroup(size, page, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONObject data = response.optJSONObject("data");
                        if (data == null) return;

                        JSONArray result = data.optJSONArray("records");
                        if (result == null) return;

                        List<LawsGroupBean> groupBean = GsonUtil.gsonToList(result, LawsGroupBean.class);
                        if (groupBean != null) {
                            requestCallBack.success(groupBean);
                        }
                    }
                });
    }

    /**
     * Paged fetch keyed by id, with currentPage as the page value. The whole response is
     * forwarded, and both failure paths go to requestCallBack.error, which must therefore be
     * non-null.
     */
    public void requestLawItem(long size, long currentPage, long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsItem(size, currentPage, id, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void fail(int errorCode, Call call, Exception e, Object[] objects) {
                        super.fail(errorCode, call, e, objects);
                        requestCallBack.error(e);
                    }

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        requestCallBack.success(response);
                    }

                    @Override
                    public void error(int errorCode, JSONObject errorObj, Object[] objects) {
                        super.error(errorCode, errorObj, objects);
                        requestCallBack.error(errorObj);
                    }
                });
    }

    /**
     * Paged list driven only by size and page; same three-way forwarding as the other paged calls,
     * with callBack required.
     */
    public void requestLawLegalTeam(long size, long page, final RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsLegalTeam(size, page, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void fail(int errorCode, Call call, Exception e, Object[] objects) {
                        super.fail(errorCode, call, e, objects);
                        callBack.error(e);
                    }

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        callBack.success(response);
                    }

                    @Override
                    public void error(int errorCode, JSONObject errorObj, Object[] objects) {
                        super.error(errorCode, errorObj, objects);
                        callBack.error(errorObj);
                    }
                });
    }

    /**
     * Sends the token from getToken() together with the id. The full response is forwarded, so the
     * caller must inspect it for the outcome, and a null callback simply skips notification.
     */
    public void requestLawCollect(long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsCollect(getToken(), id, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        if (requestCallBack != null) {
                            requestCallBack.success(response);
                        }
                    }
                });
    }

    /**
     * Same token-plus-id request and raw-response forwarding as requestLawCollect, sent to the
     * legal-team collect endpoint.
     */
    public void requestLawLegalTeamCollect(long id, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsLegalTeamCollect(getToken(), id, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        if (requestCallBack != null) {
                            requestCallBack.success(response);
                        }
                    }
                });
    }

    /**
     * Detail fetch by legalTeamId, mapped to a LawCommonBean; it reports only when both the bean
     * and the callback are non-null.
     */
    public void requestLawLegalTeamId(String legalTeamId, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsLegalTeamId(legalTeamId, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        LawCommonBean lawCommonBean = GsonUtil.gsonToBean(response.optJSONObject("data"), LawCommonBean.class);
                        if (lawCommonBean != null && requestCallBack != null) {
                            requestCallBack.success(lawCommonBean);
                        }
                    }
                });
    }

    /**
     * Province names are built the same way as in requestLawCity: a raw List of optString values
     * from "data", with a silent return when the array is absent.
     */
    public void requestLawProvince(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsProvince(new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray resultJSON = response.optJSONArray("data");
                        if (resultJSON == null) return;

                        List strings = new ArrayList();
                        for (int n = 0; n < resultJSON.length(); n++) {
                            strings.add(resultJSON.optString(n));
                        }

                        requestCallBack.success(strings);
                    }
                });
    }

    /**
     * samplingCount is passed through unchanged. The "data" array becomes a list of RecommendBean
     * items, and requestCallBack is called without a null check.
     */
    public void requestLawRecommend(int samplingCount, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawRecommend(samplingCount, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray result = response.optJSONArray("data");
                        if (result == null) return;

                        List<RecommendBean> itemBeans = GsonUtil.gsonToList(result, RecommendBean.class);
                        if (itemBeans != null) {
                            requestCallBack.success(itemBeans);
                        }
                    }
                });
    }

    /**
     * Same string-list building as requestLawCity, for the given kind; a missing "data" array
     * means no callback.
     */
    public void requestLawWrit(String kind, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawWrit(kind, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray resultJSON = response.optJSONArray("data");
                        if (resultJSON == null) return;

                        List strings = new ArrayList();
                        for (int n = 0; n < resultJSON.length(); n++) {
                            strings.add(resultJSON.optString(n));
                        }

                        requestCallBack.success(strings);
                    }
                });
    }

    /**
     * Takes no query values and returns the "data" array as a raw List of strings, with the same
     * silent return when it is absent.
     */
    public void requestLawWritYear(RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawWritYear(new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray resultJSON = response.optJSONArray("data");
                        if (resultJSON == null) return;

                        List strings = new ArrayList();
                        for (int n = 0; n < resultJSON.length(); n++) {
                            strings.add(resultJSON.optString(n));
                        }

                        requestCallBack.success(strings);
                    }
                });
    }

    /**
     * All six filters go straight to httpLawsWritPageSize. The response is forwarded whole, and
     * both failure paths reach callBack.error.
     */
    public void requestLawWritPageSize(long size, long page, String kind, String year, String issuer, String lawName, final RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsWritPageSize(size, page, kind, year, issuer, lawName, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void fail(int errorCode, Call call, Exception e, Object[] objects) {
                        super.fail(errorCode, call, e, objects);
                        callBack.error(e);
                    }

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        callBack.success(response);
                    }

                    @Override
                    public void error(int errorCode, JSONObject errorObj, Object[] objects) {
                        super.error(errorCode, errorObj, objects);
                        callBack.error(errorObj);
                    }
                });
    }

    /**
     * keyword and the int type are passed through with size and page; this uses the same
     * forwarding as the other paged calls, so callBack must be non-null.
     */
    public void requestLawSearch(long size, long page, String keyword, int type, final RequestCallBack callBack) {
        HttpCenter.getInstance(getContext()).getLawsHttpTool()
                .httpLawsSearch(size, page, keyword, type, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void fail(int errorCode, Call call, Exception e, Object[] objects) {
                        super.fail(errorCode, call, e, objects);
                        callBack.error(e);
                    }

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        callBack.success(response);
                    }

                    @Override
                    public void error(int errorCode, JSONObject errorObj, Object[] objects) {
                        super.error(errorCode, errorObj, objects);
                        callBack.error(errorObj);
                    }
                });
    }

}
