/*
 * Shrinks bitmaps so that their longest side fits a limit, and writes bitmaps to files as JPEG.
 */
package com.jm.core.common.tools.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description : 图片压缩与保存
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * 等比缩小，使长边不超过 maxSize（px）；本来就不超过时原样返回
     */
    public static Bitmap martixBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Only the longer side is compared, so the aspect ratio is kept.
        int longSide = Math.max(width, height);
        if (longSide <= maxSize) {
            return bitmap;
        }
        // Worked example: 4000x3000 with maxSize 1000 gives scale 0.25, producing a 1000x750
        // bitmap.
        float scale = (float) maxSize / longSide;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The last argument enables bilinear filtering, which gives a smoother result when
        // downscaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 以 JPEG 保存到 file
     */
    public static void saveBitmapFile(Bitmap bitmap, File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 90 out of 100; the file is overwritten, not appended to.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (IOException e) {
            // Write failures are only logged, and the caller is not told about them.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
