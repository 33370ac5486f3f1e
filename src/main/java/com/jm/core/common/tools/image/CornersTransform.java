/*
 * Glide bitmap transformation that rounds image corners with a radius given in dp. The radius is
 * converted to pixels once, in the constructor, and equals, hashCode and updateDiskCacheKey all
 * depend on that pixel value, so Glide's memory and disk caches treat equal radii as the same
 * transformation.
 */
package com.jm.core.common.tools.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Description : Glide 圆角
 */
public class CornersTransform extends BitmapTransformation {

    /**
     * Mixed into both the hash and the disk cache key so that this transformation's keys differ
     * from those of other transformations.
     */
    private static final String ID = "com.jm.core.common.tools.image.CornersTransform";

    private final int radius;

    /**
     * @param radius 圆角半径（dp）
     */
    public CornersTransform(Context context, float radius) {
        // Worked example: 8 dp on a density-3.0 screen gives 24 px.
        this.radius = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    // Glide caches by these: transforms with the same radius are the same key.
    @Override
    public boolean equals(Object o) {
        return o instanceof CornersTransform && ((CornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal radii always give equal hashes.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is inherited from Glide's Key interface. The 4 bytes of the radius that follow
        // make different radii produce different disk entries.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
