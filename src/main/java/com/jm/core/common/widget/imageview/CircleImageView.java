/*
 * Draws the current drawable as a circle: onDraw turns it into a bitmap through getBitmap, puts
 * that bitmap in a BitmapShader and paints a circle with the shader. The bitmap and shader are
 * rebuilt only when the drawable instance changes, while the shader matrix is recomputed on every
 * draw from the padded size, so a resize needs no rebuild. Nothing is drawn without a drawable or
 * with no content area left inside the padding.
 */
package com.jm.core.common.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Description : 圆形图片（头像）
 * The image is scaled like centerCrop into the largest circle that fits inside the padding.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Matrix shaderMatrix = new Matrix();

    /**
     * Compared by identity, so changing the same drawable instance in place does not refresh the
     * cached bitmap.
     */
    private Drawable shaderDrawable;// 当前着色器对应的 drawable

    private Bitmap bitmap;

    private BitmapShader bitmapShader;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        // A null bitmap also forces a rebuild even for the same drawable.
        if (drawable != shaderDrawable || bitmap == null) {
            bitmap = getBitmap(drawable, width, height);
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(bitmapShader);
            shaderDrawable = drawable;
        }

        // The circle spans the shorter side, centered in the padded box; e.g. 200x100 content with
        // left padding 10 gives diameter 100 and left 10 + 50 = 60.
        float diameter = Math.min(width, height);
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        // centerCrop of the bitmap into the circle's bounding square
        float scale = diameter / Math.min(bitmap.getWidth(), bitmap.getHeight());
        float dx = left + (diameter - bitmap.getWidth() * scale) / 2f;
        float dy = top + (diameter - bitmap.getHeight() * scale) / 2f;
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        bitmapShader.setLocalMatrix(shaderMatrix);

        // The shader is positioned in view coordinates, so the circle shows only the part of the
        // bitmap under it.
        canvas.drawCircle(left + diameter / 2f, top + diameter / 2f, diameter / 2f, bitmapPaint);
    }

    /**
     * The drawable's bitmap, or the drawable drawn into a new bitmap (its own size, or the view's
     * size for drawables without one, e.g. colours).
     */
    private Bitmap getBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returned as is rather than copied, so the shader draws from the drawable's own
            // bitmap.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colours, report -1 and are rendered at the
        // content-area size instead.
        int bitmapWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int bitmapHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The bounds are saved and restored so rendering here does not change how the drawable is
        // drawn elsewhere.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        return result;
    }
}
