/*
 * Sends the requests of the shopkeeper-said HTTP tool that HttpCenter provides, each one reporting
 * to a RequestCallBack. The collection call and both paged lists send the token from getToken(),
 * while the detail call sends only the id. The paged lists forward the full response and send both
 * fail and error to the callback. The collection and detail calls report only success, so the
 * callback is never told about their failures.
 */
package com.jm.fazhanggui.ui.main.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fazhanggui.bean.LawParlanceDetailBean;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Keeps no state; every call reads the context and token from XPBaseUtil when it is made.
 */
public class LawParlanceUtil extends XPBaseUtil {

    public LawParlanceUtil(Context context) {
        super(context);
    }

    /**
     * 收藏
     */
    public void requestNewsCollection(long articleId, RequestCallBack requestCallBack) {
        // Sends the token and articleId. success receives the full response, and the call is
        // skipped when either the response or the callback is null.
        HttpCenter.getInstance(getContext()).getShopkeeperSaidHttpTool()
                .httpShopkeeperSaidCollection(getToken(), articleId, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        if (response != null && requestCallBack != null) {
                            requestCallBack.success(response);
                        }
                    }
                });
    }

    /**
     * 掌柜有话列表
     */
    public void requestShopkeeperSaidList(long pageSize, long currentPage, RequestCallBack requestCallBack) {
        // Takes pageSize before currentPage, the reverse of NewInformationUtil.requestNewsList, so
        // arguments must not be swapped when moving code between them. The response is forwarded
        // unparsed, and requestCallBack must be non-null.
        HttpCenter.getInstance(getContext()).getShopkeeperSaidHttpTool()
                .httpShopkeeperSaidList(getToken(), pageSize, currentPage, new LoadingErrorResultListener(getContext()) {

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
                        // super runs first, then the error body goes to the callback, so the
                        // callback's error handler must accept both an Exception (from fail) and a
                        // JSONObject.
                        super.error(errorCode, errorObj, objects);
                        requestCallBack.error(errorObj);
                    }

                });
    }

    /**
     * Same paged structure and argument order as requestShopkeeperSaidList, sent to the
     * purchased-list endpoint with the token.
     */
    public void requestShopkeeperSaidPurchased(long pageSize, long currentPage, RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getShopkeeperSaidHttpTool()
                .httpShopkeeperSaidPurchased(getToken(), pageSize, currentPage, new LoadingErrorResultListener(getContext()) {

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
     * 掌柜有话详情
     */
    public void requestShopkeeperSaidDetail(String id, RequestCallBack requestCallBack) {
        // Maps the "data" object to a LawParlanceDetailBean and reports only a non-null bean. The
        // response and callback are both used without null checks, and failures never reach the
        // callback.
        HttpCenter.getInstance(getContext()).getShopkeeperSaidHttpTool()
                .httpShopkeeperSaidDetail(id, new LoadingErrorResultListener(getContext()) {

                    @Override
                    public void normal(int i, JSONObject response, Object[] objects) {
                        LawParlanceDetailBean lawParlanceDetailBean = GsonUtil.gsonToBean(response.optJSONObject("data"), LawParlanceDetailBean.class);
                        if (lawParlanceDetailBean != null)
                            requestCallBack.success(lawParlanceDetailBean);
                    }
                });
    }

}
