/*
 * Reports whether the calling thread is the thread that runs the main Looper.
 */
package app.common.platform.os;

import android.os.Looper;

public class ThreadCheck {

    private ThreadCheck() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
