// Obfuscated Blankj AppUtils (d_2): c = installApp, e = getAppName, f = getAppPackageName, m = versionCode, n = versionName.
package com.blankj.utilcode.util;

import java.io.File;

public final class d_2 extends AppUtils {
    public static void c(File file) {
        installApp(file);
    }

    public static String e() {
        return getAppName();
    }

    public static String f() {
        return getAppPackageName();
    }

    public static int m() {
        return getAppVersionCode();
    }

    public static String n() {
        return getAppVersionName();
    }
}
