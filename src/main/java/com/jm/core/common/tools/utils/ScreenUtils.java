/*
 * Adapts screen density so that the full screen width equals a given number of dp in the design.
 * The Activity's and the Application's DisplayMetrics are both overwritten, so dp values resolved
 * through either context's resources agree.
 */
package com.jm.core.common.tools.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Description : 屏幕适配（修改 density，使屏幕宽度等于设计稿的 dp 值）
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * For pages that scroll vertically: the screen width becomes designWidthInDp dp (e.g. 360).
     * Must run before the layout is inflated. The font scale chosen by the user is kept.
     */
    public static void adaptScreen4VerticalSlide(Activity activity, int designWidthInDp) {
        DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics activityDm = activity.getResources().getDisplayMetrics();
        DisplayMetrics appDm = activity.getApplication().getResources().getDisplayMetrics();

        // Worked example: 1080 px wide with a design width of 360 gives density 3.0.
        float density = activityDm.widthPixels / (float) designWidthInDp;
        // Keeps the user's font scale: if the system ratio scaledDensity/density is 1.15, the new
        // scaledDensity is 3.0 × 1.15 = 3.45.
        float scaledDensity = density * (systemDm.scaledDensity / systemDm.density);
        // DENSITY_DEFAULT is 160, so density 3.0 gives densityDpi 480.
        int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);

        activityDm.density = density;
        activityDm.scaledDensity = scaledDensity;
        activityDm.densityDpi = densityDpi;

        // The Application's metrics are also changed, so views inflated with the application
        // context use the same scale.
        appDm.density = density;
        appDm.scaledDensity = scaledDensity;
        appDm.densityDpi = densityDpi;
    }
}
