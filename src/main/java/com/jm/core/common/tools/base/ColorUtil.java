package com.jm.core.common.tools.base;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Description : 颜色资源
 */
public class ColorUtil {

    private ColorUtil() {
    }

    /**
     * 用颜色资源 id 设置文字颜色
     */
    public static void setTextColor(TextView textView, @ColorRes int colorRes) {
        textView.setTextColor(getColor(textView.getContext(), colorRes));
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
