// Obfuscated Blankj ScreenUtils (b1): b, e, f = screen width.
package com.blankj.utilcode.util;

public final class b1 extends ScreenUtils {
    public static int e() {
        return getScreenWidth();
    }
}
