// Obfuscated Blankj ColorUtils (u): a = getColor(@ColorRes).
package com.blankj.utilcode.util;

public final class u extends ColorUtils {
    public static int a(int colorRes) {
        return getColor(colorRes);
    }
}
