// Obfuscated Blankj SizeUtils (f1): a = dp2px, d = sp2px.
package com.blankj.utilcode.util;

public final class f1 extends SizeUtils {
    public static int d(float sp) {
        return sp2px(sp);
    }
}
