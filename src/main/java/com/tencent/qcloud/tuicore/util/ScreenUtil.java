/*
 * Reads display size from a context and converts dp with the system density, which needs no
 * context.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int dip2px(float dp) {
        // At density 3, 8 dp gives 24 px; results are rounded.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Scales width x height to fit inside maxWidth x maxHeight keeping the aspect ratio; e.g. a
     * 1920x1080 video in 1080x2400 gives 1080x607.
     */
    public static int[] scaledSize(int maxWidth, int maxHeight, int width, int height) {
        // A missing size returns the whole box. The scale can exceed 1, so 300x400 in 600x600
        // scales by 1.5 to 450x600.
        if (width <= 0 || height <= 0) return new int[]{maxWidth, maxHeight};
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        return new int[]{(int) (width * scale), (int) (height * scale)};
    }
}
