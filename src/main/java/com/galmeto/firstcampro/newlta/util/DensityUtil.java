/*
 * Converts dp to pixels with the context's display density, and reads the screen width from the
 * system resources.
 */
package com.galmeto.firstcampro.newlta.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Dp to px, and the screen width.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
