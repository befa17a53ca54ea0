// Blankj AndroidUtilCode Utils stand-in: finds the running Application (the code never calls Utils.init).
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {
    private Utils() {
    }

    static Application getApp() {
        // Asked each time: a host that starts the app again (tests) has a new Application.
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
