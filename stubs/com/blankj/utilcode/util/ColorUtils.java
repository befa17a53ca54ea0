// Blankj AndroidUtilCode ColorUtils replacement: getColor(@ColorRes) through ContextCompat.
package com.blankj.utilcode.util;

import androidx.core.content.ContextCompat;

public class ColorUtils {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }
}
