// Blankj AndroidUtilCode SizeUtils replacement (obfuscated a = dp2px).
package com.blankj.utilcode.util;

public class SizeUtils {
    public static int a(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    static int sp2px(float sp) {
        return (int) (sp * Utils.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
