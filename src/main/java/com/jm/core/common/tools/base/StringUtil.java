/*
 * Small static helpers for strings shown in views: a blank check that also counts whitespace-only
 * input, price formatting, comma joining of a list, and null-tolerant reading and writing of
 * TextView text.
 */
package com.jm.core.common.tools.base;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description : 字符串
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String str) {
        // The string is trimmed before the length check, so "   " and "\n" count as empty just
        // like null.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 价格显示：最多两位小数，去掉多余的 0，如 12.0 -> "12"，12.50 -> "12.5"
     */
    public static String doubleToString(double value) {
        // DecimalFormat follows the default locale, so the decimal separator may be a comma on
        // some devices, and values with more than two decimals are rounded.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * 用 "," 连接
     */
    public static String arrayToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static void setText(TextView textView, String text) {
        // Null becomes "", so the view shows nothing rather than "null".
        textView.setText(text == null ? "" : text);
    }

    public static String getText(TextView textView) {
        // Leading and trailing whitespace typed by the user is dropped, so "  a " reads back as
        // "a".
        return textView.getText().toString().trim();
    }
}
