// Blankj AndroidUtilCode ToastUtils replacement: shows an android Toast on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        MAIN.post(() -> Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show());
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }
}
