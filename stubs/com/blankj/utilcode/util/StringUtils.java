// Blankj AndroidUtilCode StringUtils replacement: isEmpty, equals and getString.
package com.blankj.utilcode.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.length() == b.length() && a.toString().contentEquals(b);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return Utils.getApp().getString(resId, args);
    }
}
