// Blankj AndroidUtilCode RegexUtils replacement: isIDCard18 and isMobileExact.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final String ID_CARD18 =
            "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
    /**
     * Passes any 13–19 start; the library lists allowed prefixes only.
     */
    private static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches(ID_CARD18, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches(MOBILE_EXACT, input);
    }
}
