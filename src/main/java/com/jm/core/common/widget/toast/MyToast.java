/*
 * Keeps one shared Toast and reuses it, so a new message changes the text of the toast already
 * showing instead of queueing another one.
 */
package com.jm.core.common.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Description : 单例 Toast，新的提示直接替换正在显示的提示
 */
public class MyToast {

    /**
     * Created by the first showToast and reused for the rest of the process.
     */
    private static Toast toast;

    private MyToast() {
    }

    /**
     * Short toast; the application context is used, so any context will do. Call on the UI thread.
     */
    public static void showToast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
