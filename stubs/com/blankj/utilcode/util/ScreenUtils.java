// Blankj AndroidUtilCode ScreenUtils replacement: screen size from the display metrics (a = height, b/f = width).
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

    public static int a() {
        return getScreenHeight();
    }

    public static int b() {
        return getScreenWidth();
    }

    public static int f() {
        return getScreenWidth();
    }
}
