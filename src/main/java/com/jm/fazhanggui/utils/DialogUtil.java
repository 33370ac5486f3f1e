/*
 * Shows the "account logged in on another device" dialog through one shared object per activity:
 * getInstance keeps a static instance and replaces it whenever a different activity asks. That
 * object builds its dialog lazily and reuses it, so repeated calls show the same dialog instead of
 * stacking new ones. Either button dismisses the dialog and runs logout, which drops the shared
 * instance, clears the stored user and posts a LOGOUT event. The right button then also opens the
 * login class that was passed to getInstance.
 */
package com.jm.fazhanggui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局弹框：同一页面只保留一个实例，同时返回的多个请求不会叠加多个弹框。
 */
public class DialogUtil {

    private static DialogUtil instance;

    private Activity activity;
    private Class<?> loginClass;
    private MySpecificDialog otherLoginDialog;

    private DialogUtil(Activity activity, Class<?> loginClass) {
        this.activity = activity;
        this.loginClass = loginClass;
    }

    /**
     * @param loginClass 重新登录时打开的登录页
     */
    public static DialogUtil getInstance(Activity activity, Class<?> loginClass) {
        // When the same activity asks again, a different loginClass is ignored. Only a new
        // activity or a prior logout builds a fresh instance.
        if (instance == null || instance.activity != activity) {
            instance = new DialogUtil(activity, loginClass);
        }
        return instance;
    }

    /**
     * 账号在其他设备登录：本地登录已失效，清除后提示重新登录
     */
    public void showOtherLoginDialog() {
        // Nothing is shown while the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        if (otherLoginDialog == null) {
            otherLoginDialog = new MySpecificDialog.Builder(activity)
                    .strMessage("您的账号已在其他设备登录，请重新登录")
                    .strLeft("取消")
                    .strRight("重新登录")
                    .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                        @Override
                        public void onLeftBtnFun(Dialog dialog) {
                            dialog.dismiss();
                            logout();
                        }

                        @Override
                        public void onRightBtnFun(Dialog dialog) {
                            dialog.dismiss();
                            logout();
                            IntentUtil.intentToActivity(activity, loginClass, new Bundle());
                        }
                    })
                    .buildDialog();
        }
        // The dialog is shown in a mode that an outside tap does not close, so the user has to
        // pick one of the two buttons.
        otherLoginDialog.showDialogOutSildeNoClose();
    }

    private void logout() {
        // Nulling the instance makes the next getInstance build a new object with a new dialog,
        // even for the same activity.
        instance = null;
        UserData.getInstance().clear();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGOUT));
    }
}
