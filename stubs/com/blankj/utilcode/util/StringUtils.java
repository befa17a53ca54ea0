// Blankj AndroidUtilCode StringUtils replacement (real names plus obfuscated a = isEmpty/equals).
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

    public static boolean a(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean a(CharSequence a, CharSequence b) {
        return equals(a, b);
    }
}
