/*
 * Wraps the services requests of the shared HTTP tool, with each call pairing one request with a
 * LoadingErrorResultListener built on the base class's context. Lookups by type or id parse the
 * response's data field into beans and report only a non-null result to an optional callback. The
 * paged, hot and contract calls pass the whole response JSON to the callback, and they also
 * forward transport failures and error responses after the base listener handles them. The order
 * and leave-word calls send a token from getToken, the lookups and paged query send one from
 * getTokenText, and the type, hot and contract queries send none.
 */
package com.jm.fazhanggui.ui.home.util;

import android.content.Context;
import android.widget.EditText;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fazhanggui.bean.RecordsBean;
import com.jm.fazhanggui.bean.ServicesTypeBean;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServicesUtil extends XPBaseUtil {

    public ServicesUtil(Context context) {
        super(context);
    }

    //查询服务类型
    public void requestServicesType(final RequestCallBack requestCallBack) {
        // Only normal is overridden here, so failures stay with the base listener and the callback
        // hears nothing about them.
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServicesType(new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                JSONArray array = responseInfo.optJSONArray("data");
                // A response without a data array ends here silently, so the callback is never
                // called.
                if (array == null) {
                    return;
                }
                // The array is converted to a ServicesTypeBean list. The callback receives it only
                // when that conversion gives a list and a callback was passed.
                List<ServicesTypeBean> data = GsonUtil.gsonToList(array, ServicesTypeBean.class);
                if (data != null && requestCallBack != null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    //通过typeId查询
    public void requestServicesTypeId(long typeId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServicesTypeId(getTokenText(), typeId, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                // optJSONObject gives null when data is missing or is not an object. Only a
                // non-null bean reaches the callback, and nothing is reported when the callback is
                // null.
                RecordsBean recordsBean = GsonUtil.gsonToBean(responseInfo.optJSONObject("data"), RecordsBean.class);
                if (recordsBean != null && requestCallBack != null) {
                    requestCallBack.success(recordsBean);
                }
            }
        });
    }

    //通过id查询
    public void requestServicesId(long id, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServicesId(getTokenText(), id, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                RecordsBean recordsBean = GsonUtil.gsonToBean(responseInfo.optJSONObject("data"), RecordsBean.class);
                if (recordsBean != null && requestCallBack != null) {
                    requestCallBack.success(recordsBean);
                }
            }
        });
    }

    //分页查询
    public void requestServices(long page, long pageSize, long typeId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServices(getTokenText(), page, pageSize, typeId, new LoadingErrorResultListener(getContext()) {
            @Override
            public void fail(int flag, Call call, Exception error, Object[] tag) {
                // The base listener's handling runs first, and then the callback gets the
                // Exception. The callback is used without a null check here, so the paged methods
                // need a non-null callback.
                super.fail(flag, call, error, tag);
                requestCallBack.error(error);
            }

            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                // The full response object is passed, not its data field, so the caller must
                // unwrap the page itself.
                requestCallBack.success(responseInfo);
            }

            @Override
            public void error(int flag, JSONObject errorInfo, Object[] tag) {
                super.error(flag, errorInfo, tag);
                // The error path hands over a JSONObject while the fail path hands over an
                // Exception, so the callback's error must accept both kinds.
                requestCallBack.error(errorInfo);
            }
        });
    }


    //分页查询 热推服务列表
    public void requestServicesHot(long current, long size, final RequestCallBack requestCallBack) {
        // Uses the same three-way forwarding as requestServices, with current and size as the
        // paging values and no token.
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServicesHot(current, size, new LoadingErrorResultListener(getContext()) {
            @Override
            public void fail(int flag, Call call, Exception error, Object[] tag) {
                super.fail(flag, call, error, tag);
                requestCallBack.error(error);
            }

            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                requestCallBack.success(responseInfo);
            }

            @Override
            public void error(int flag, JSONObject errorInfo, Object[] tag) {
                super.error(flag, errorInfo, tag);
                requestCallBack.error(errorInfo);
            }
        });
    }


    //查询产品合同
    public void requestModelContract(long modelId, long type, final RequestCallBack requestCallBack) {
        // Uses the same forwarding pattern, keyed by modelId and type.
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpModelContract(modelId, type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void fail(int flag, Call call, Exception error, Object[] tag) {
                super.fail(flag, call, error, tag);
                requestCallBack.error(error);
            }

            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                requestCallBack.success(responseInfo);
            }

            @Override
            public void error(int flag, JSONObject errorInfo, Object[] tag) {
                super.error(flag, errorInfo, tag);
                requestCallBack.error(errorInfo);
            }
        });
    }

    //插入 预约订单
    public void requestServicesOrder(long payWay, long businessId, String email, String name, String phone, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServicesOrder(getToken(), payWay, 0L, 0L, businessId, email, name, phone, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {

            }
        });
    }

    //插入留言
    public void requestServicesLeaveWord(EditText name, EditText mobile, EditText code, EditText demand, String imageUrl, long servicesId, String serviceName, final RequestCallBack requestCallBack) {
        // The result follows the argument order: 0 is name, 1 is mobile, 2 is code, 3 is
        // demand.
        String[] string = EditUtil.getEditsStringAutoTip(getActivity(), name, mobile, code, demand);
        // When the helper returns null, nothing is sent and the callback is not called.
        if (string == null) {
            return;
        }
        // The demand text is sent first and the code text last. The timestamp is taken
        // at the moment of this call, and serviceName is passed unchanged.
        HttpCenter.getInstance(getContext()).getServicesHttpTool().httpServicesLeaveWord(getToken(), string[3], DateUtil.getStrDataSecond(Calendar.getInstance()), servicesId, imageUrl, string[0], string[1], serviceName, UserData.getInstance().getId(), string[2], new LoadingErrorResultListener(getContext()) {
            // Only a success response reaches the callback; failures and error responses are
            // handled by the base listener alone.
            @Override
            public void normal(int flag, JSONObject responseInfo, Object[] tag) {
                if (requestCallBack != null) {
                    requestCallBack.success(responseInfo);
                }
            }
        });
    }
}
