/*
 * Sums and clears the app's cache directories. Both public methods cover the internal cache dir
 * and, only when external storage is mounted, the external cache dir. Sizes are found by recursive
 * walks and formatted with binary units.
 */
package com.jm.core.common.tools.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Description : 应用缓存的统计与清除（内部缓存目录 + 外部缓存目录）
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * Total size of the internal and, when mounted, the external cache dir, e.g. "0K", "356.20KB",
     * "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, which getFolderSize counts as 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes the content of both cache dirs; the dirs themselves are kept.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static void deleteDir(File dir) {
        // Null or non-directory inputs are ignored, which also covers an unavailable external
        // cache.
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory's contents are removed first, because File.delete fails on a
                // directory that is not empty.
                deleteDir(child);
            }
            // The result of delete is ignored, so files that cannot be removed are skipped
            // silently.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on I/O errors, and such a directory is counted as 0.
        if (children == null) return 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    // 格式化单位：不足 1K 显示 "0K"，其余保留两位小数
    private static String getFormatSize(double size) {
        // Worked example: 364749 bytes gives 356.20 KB, which is below 1 MB, so the result is
        // "356.20KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        return format(gigaByte) + "GB";
    }

    private static String format(double value) {
        // HALF_UP rounding to exactly two places; toPlainString avoids exponent notation.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
