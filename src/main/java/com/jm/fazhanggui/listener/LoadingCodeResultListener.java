/*
 * Splits a successful HTTP callback into one of two abstract callbacks by reading the boolean
 * "ret" field of the JSON result. A true value goes to normal; a false or missing value goes to
 * error.
 */
package com.jm.fazhanggui.listener;

import android.app.Activity;
import android.content.Context;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class LoadingCodeResultListener extends LoadingResultListener {

    public LoadingCodeResultListener(Context context) {
        super(context);
    }

    @Override
    public void success(int requestCode, Call call, Response response, JSONObject result, Object[] data) {
        // The stored context must be an Activity or this cast throws. When the activity is null or
        // finishing, neither callback runs.
        Activity context = (Activity) this.context;
        if (context == null || context.isFinishing()) {
            return;
        }
        boolean ret = result.optBoolean("ret");
        if (!ret) {
            error(requestCode, result, data);
        } else if (ret) {
            normal(requestCode, result, data);
        }
    }

    public abstract void normal(int requestCode, JSONObject result, Object[] data);

    public abstract void error(int requestCode, JSONObject result, Object[] data);

}
