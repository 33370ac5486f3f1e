/*
 * Adapts HttpTool callbacks to the screen that started the request. state toggles that screen's
 * loading indicator, fail shows a toast, and onOtherLogin opens the re-login dialog. All UI work
 * is posted through one main-thread handler.
 */
package com.jm.fazhanggui.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jm.api.base.ApiTitleBarActivity;
import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.core.common.widget.toast.MyToast;
import com.jm.fazhanggui.config.change.DataConfig;
import com.jm.fazhanggui.utils.DialogUtil;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 请求开始时显示页面的加载框、结束时隐藏；请求失败时提示；账号在其他设备登录时弹框提示重新登录。
 * HttpTool 可能在子线程回调 state / fail，界面操作都切回主线程。
 */
public abstract class LoadingResultListener extends ResultListener {

    /**
     * One handler bound to the main looper is shared by every listener, so posted work runs in
     * posting order. A start posted before an end therefore always shows the indicator before it
     * hides it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    protected Context context;

    public LoadingResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void state(int requestCode, final boolean isStart, Object[] data) {
        // Only ApiTitleBarActivity offers showLoading and hiddenLoading, so other contexts get no
        // indicator.
        if (!(context instanceof ApiTitleBarActivity)) {
            return;
        }
        final ApiTitleBarActivity activity = (ApiTitleBarActivity) context;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This check runs when the post executes, not when it is posted, so a page that
                // closed while the request ran is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                if (isStart) {
                    activity.showLoading();
                } else {
                    activity.hiddenLoading();
                }
            }
        });
    }

    @Override
    public void fail(int requestCode, Call call, final Exception e, Object[] data) {
        // The parent handling runs first and at once; only the toast is deferred to the main
        // thread.
        super.fail(requestCode, call, e, data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A JSONException means a reply arrived but could not be parsed, so it gets the
                // server message. Every other exception gets the network message.
                MyToast.showToast(context, e instanceof JSONException ? "服务器连接异常" : "网络不给力，请检查网络设置。");
            }
        });
    }

    @Override
    public void onOtherLogin() {
        if (context instanceof Activity) {
            DialogUtil.getInstance((Activity) context, DataConfig.LOGIN_CLASS).showOtherLoginDialog();
        }
    }
}
