package com.cymenix.base_common.util;

import android.os.Build;

/**
 * Which way the status bar icons can be made dark: 1 MIUI, 2 Flyme, 3 the standard flag
 * (Android 6.0 and later), 0 none of them.
 */
public class RomUtils {

    public static int getRomType() {
        // The checks run in this order, so a Xiaomi device is type 1 even on Android 6.0 and
        // later.
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 1;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return 2;
        }
        return Build.VERSION.SDK_INT >= 23 ? 3 : 0;
    }

    public static boolean supportsLightStatusBarFlag() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
