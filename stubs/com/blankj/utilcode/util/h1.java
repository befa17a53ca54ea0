// Obfuscated Blankj StringUtils (h1): a = isEmpty / equals / getString(resId, args).
package com.blankj.utilcode.util;

public final class h1 extends StringUtils {
    public static String a(int resId, Object... args) {
        return getString(resId, args);
    }
}
