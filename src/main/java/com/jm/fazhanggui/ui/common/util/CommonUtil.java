/*
 * Wraps two shared HTTP calls from the common HTTP tool and turns each raw JSON reply into a plain
 * value for a RequestCallBack. The config call maps the "data" object to a SysConfigBean, and the
 * upload call passes on the "data" string. Each callback fires only on a usable result and
 * otherwise stays silent.
 */
package com.jm.fazhanggui.ui.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fazhanggui.bean.SysConfigBean;
import com.jm.fazhanggui.http.HttpCenter;
import com.jm.fazhanggui.listener.LoadingErrorResultListener;
import com.jm.fazhanggui.utils.xp.XPBaseUtil;

import java.io.File;

import org.json.JSONObject;

public class CommonUtil extends XPBaseUtil {

    public CommonUtil(Context mContext) {
        super(mContext);
    }

    //request sysConfig
    public void requestSysConfig(final RequestCallBack requestCallBack) {
        // Only the normal branch of LoadingErrorResultListener is overridden here. If the reply
        // has no "data" object, or Gson cannot map it, the callback is never called.
        HttpCenter.getInstance(getContext()).getCommonHttpTool().httpSysConfig(new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int flag, JSONObject json, Object[] objects) {
                JSONObject object = json.optJSONObject("data");
                if (object == null) {
                    return;
                }
                SysConfigBean bean = GsonUtil.gsonToBean(object, SysConfigBean.class);
                if (bean != null) {
                    requestCallBack.success(bean);
                }
            }
        });
    }

    //request upload
    public void requestUpload(File file, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getCommonHttpTool().httpUpload(file, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int flag, JSONObject json, Object[] objects) {
                // optString gives an empty string when "data" is missing, so the emptiness check
                // below also covers that case.
                String url = json.optString("data");
                if (!TextUtils.isEmpty(url)) {
                    requestCallBack.success(url);
                }
            }
        });
    }
}
