/*
 * Converts a dp size to whole pixels using the system screen density.
 */
package com.sq.module_common.utils.java;

import android.content.res.Resources;

/**
 * dp 转 px，按系统屏幕密度
 */
public class DensityUtil {
    public static int dp2px(int dp) {
        // The pixel value is rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5, which
        // rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
