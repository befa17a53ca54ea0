/*
 * Masks phone numbers and names for display, with fixed placeholders for input too short to mask.
 */
package com.cymenix.base_common.util;

import com.blankj.utilcode.util.StringUtils;

public class MaskUtil {

    /**
     * 手机号掩码
     */
    public static String maskPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return "*****";
        }
        // Ten or fewer characters give 未知号码; longer numbers keep the first three and everything
        // from index 7, so 12345678901 becomes 123****8901.
        if (StringUtils.isEmpty(phone) || phone.length() <= 10) {
            return "未知号码";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String maskName(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        // One-character names also give 未知号码; longer ones keep the first character and star the
        // rest, so abc becomes a**.
        if (StringUtils.isEmpty(name) || name.length() <= 1) {
            return "未知号码";
        }
        StringBuilder star = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            star.append("*");
        }
        return name.substring(0, 1) + star.toString();
    }
}
