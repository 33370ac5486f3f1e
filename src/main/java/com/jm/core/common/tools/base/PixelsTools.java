package com.jm.core.common.tools.base;

import android.content.Context;

/**
 * Description : 屏幕像素
 */
public class PixelsTools {

    private PixelsTools() {
    }

    /**
     * 屏幕高度（px）
     */
    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
