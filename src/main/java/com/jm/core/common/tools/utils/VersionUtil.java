/*
 * Reads the installed app's versionName from the PackageManager, falling back to "" on failure.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Description : 应用版本信息
 */
public class VersionUtil {

    private VersionUtil() {
    }

    /**
     * versionName of this app, or "" when the package info cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 requests no extra package details; the call only throws when the package is
            // not installed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
