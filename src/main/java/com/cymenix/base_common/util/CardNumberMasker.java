/*
 * Masks a card number to its first three and last four characters around four asterisks, e.g.
 * 1234567890123456 becomes 123****3456.
 */
package com.cymenix.base_common.util;

import com.blankj.utilcode.util.StringUtils;

public class CardNumberMasker {

    /**
     * 对卡号进行掩码
     */
    public static String maskCardNumber(String number) {
        if (StringUtils.isEmpty(number)) {
            return "";
        }
        // Numbers under seven characters come back unmasked, since three plus four characters
        // would overlap.
        if (number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }
}
