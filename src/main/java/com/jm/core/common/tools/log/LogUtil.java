/*
 * Wraps android.util.Log behind a fixed tag and a fixed level. Every method first drops null or
 * empty messages. Only the error method passes the message on, to Log.e. The single-argument
 * overloads forward to the tagged ones with TAG.
 */
package com.jm.core.common.tools.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Description : 日志记录
 */
public class LogUtil {

    /**
     * Default tag used by the single-argument overloads.
     */
    public final static String TAG = "FaZhangGui";

    public static final int VERBOSE = 1;// 可输出所有，常用于在详细模式调试的意义

    public static final int DEBUG = 2;// 除VERBOSE外，常用于在调试模式调试的意义

    public static final int INFO = 3;// 输出类似于服务器返回的调试信息

    public static final int WARN = 4;// 输出一些警告信息

    public static final int ERROR = 5;// 只输出错误信息

    public static final int NOTHING = 6;// 矢口不言

    /**
     * Lowest level that is written; compared against ERROR in e.
     */
    public static final int LEVEL = ERROR;

    private LogUtil() {
    }


    public static void v(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
    }

    public static void d(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
    }

    public static void i(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

    }

    public static void w(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

    }

    public static void e(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // LEVEL is the constant ERROR, so this test always passes and each non-empty message
        // reaches Log.e.
        if (LEVEL <= ERROR) {
            Log.e(tag, msg);
        }

    }

    public static void v(String message) {
        v(TAG, message);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void w(String message) {
        w(TAG, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }
}
