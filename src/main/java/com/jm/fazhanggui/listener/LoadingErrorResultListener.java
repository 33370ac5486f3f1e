/*
 * Fills in the error branch of LoadingCodeResultListener so a failed result shows the server's
 * "msg" text as a toast, leaving subclasses to implement only normal.
 */
package com.jm.fazhanggui.listener;

import android.content.Context;

import com.jm.core.common.widget.toast.MyToast;

import org.json.JSONObject;

public abstract class LoadingErrorResultListener extends LoadingCodeResultListener {

    public LoadingErrorResultListener(Context context) {
        super(context);
    }

    @Override
    public void error(int requestCode, JSONObject result, Object[] data) {
        MyToast.showToast(context, result.optString("msg"));
    }
}
