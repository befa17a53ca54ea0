// Blankj AndroidUtilCode SizeUtils replacement: dp2px and sp2px from the display metrics.
package com.blankj.utilcode.util;

public class SizeUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Utils.getApp().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
