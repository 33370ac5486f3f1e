/*
 * Sends the news requests of the news HTTP tool that HttpCenter provides, each one reporting to a
 * RequestCallBack. The collection call adds the token from getToken(). The banner and detail calls
 * map "data" to beans, and the list call forwards the whole response. Only the list call overrides
 * fail and error; the other calls leave failures to LoadingErrorResultListener and never notify
 * the callback.
 */
package com.jm.fazhanggui.ui.main.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fazhanggui.bean.NewInformationDetailBean;
import com.jm.fazhanggui.bean.NewsBannerBean;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no fields; the context and token come from XPBaseUtil on each call.
 */
public class NewInformationUtil extends XPBaseUtil {

    public NewInformationUtil(Context context) {
        super(context);
    }

    /**
     * 收藏
     */
    public void requestNewsCollection(long articleId, RequestCallBack requestCallBack) {
        // Sends the token and articleId; the full response goes to success only when both the
        // response and the callback are non-null.
        HttpCenter.getInstance(getContext()).getNewsHttpTool()
                .httpNewsCollection(getToken(), articleId, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        if (response != null && requestCallBack != null) {
                            requestCallBack.success(response);
                        }
                    }
                });
    }

    /**
     * 轮播图
     */
    public void requestNewsViewPager(RequestCallBack requestCallBack) {
        // Maps the "data" array to NewsBannerBean items. A missing array returns silently, and
        // success needs both a non-null list and a non-null callback.
        HttpCenter.getInstance(getContext()).getNewsHttpTool()
                .httpNewsViewPager(new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        JSONArray result = response.optJSONArray("data");
                        if (result == null) return;
                        List<NewsBannerBean> newsBean = GsonUtil.gsonToList(result, NewsBannerBean.class);
                        if (newsBean != null && requestCallBack != null) {
                            requestCallBack.success(newsBean);
                        }
                    }
                });
    }

    /**
     * 资讯列表
     */
    public void requestNewsList(long page, long pageSize, RequestCallBack requestCallBack) {
        // Takes page before pageSize, the opposite order from LawParlanceUtil's paged methods. The
        // full response is forwarded, and requestCallBack must be non-null because all three
        // overrides call it.
        HttpCenter.getInstance(getContext()).getNewsHttpTool()
                .httpNewsList(page, pageSize, new LoadingErrorResultListener(getContext()) {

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
                        // Error replies reach the callback as JSONObjects, while fail delivers
                        // Exceptions, so the callback's error handler must accept both.
                        requestCallBack.error(errorObj);
                    }

                });
    }

    /**
     * 新闻详情
     */
    public void requestNewsDetail(String infoId, RequestCallBack requestCallBack) {
        // Maps "data" to a NewInformationDetailBean and reports only a non-null bean. The callback
        // is not null-checked, and failures never reach it.
        HttpCenter.getInstance(getContext()).getNewsHttpTool()
                .httpNewsDetail(infoId, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        NewInformationDetailBean newInformationDetailBean = GsonUtil.gsonToBean(response.optJSONObject("data"), NewInformationDetailBean.class);
                        if (newInformationDetailBean != null)
                            requestCallBack.success(newInformationDetailBean);
                    }
                });
    }

}
