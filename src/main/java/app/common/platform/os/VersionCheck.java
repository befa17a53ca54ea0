/*
 * Reports whether the device's API level is at least the given value, bounds included.
 */
package app.common.platform.os;

import android.os.Build;

public class VersionCheck {

    private VersionCheck() {
    }

    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
