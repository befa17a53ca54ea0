// Blankj AndroidUtilCode ScreenUtils replacement: screen size from the display metrics.
package com.blankj.utilcode.util;

import android.util.DisplayMetrics;

public class ScreenUtils {
    private static DisplayMetrics metrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
