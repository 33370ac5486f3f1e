package com.jm.core.common.tools.base;

import android.content.Context;

import java.io.File;

/**
 * Description : 文件
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * 应用缓存目录下名为 fileName 的文件（外部缓存不可用时用内部缓存）
     */
    public static File createCacheFile(Context context, String fileName) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, fileName);
    }
}
