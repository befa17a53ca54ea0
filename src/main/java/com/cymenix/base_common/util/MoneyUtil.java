package com.cymenix.base_common.util;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;

public class MoneyUtil {
    public static String fenToYuan(String fen) {
        try {
            // Divides by 100 then rounds to two places: "12345" becomes "123.45"; unparsable or
            // null input gives "0.00".
            return new BigDecimal(fen)
                    .divide(new BigDecimal(100))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String formatAmount(String temp) {
        try {
            // Rounds half up to two decimals, so "1.234" returns "1.23".
            return new BigDecimal(temp)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString();

        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String multiplyAmounts(String amount1, String amount2) {
        try {
            // Empty inputs count as zero; a product with over two decimals, such as 1.5 × 1.55,
            // is rounded half up to two decimals.
            return (StringUtils.isEmpty(amount1) ? new BigDecimal("0.00") : new BigDecimal(amount1))
                    .multiply(StringUtils.isEmpty(amount2) ? new BigDecimal("0.00") : new BigDecimal(amount2))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String multiplyToInteger(String amount1, String amount2) {
        try {
            // Rounds the product half up to a whole number when it has a nonzero fraction.
            return (StringUtils.isEmpty(amount1) ? new BigDecimal("0") : new BigDecimal(amount1))
                    .multiply(StringUtils.isEmpty(amount2) ? new BigDecimal("0") : new BigDecimal(amount2))
                    .setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static String addAmounts(String amount1, String amount2) {
        try {
            // Blank operands count as zero; a sum with more than two decimals is rounded half up
            // to two decimals.
            return (StringUtils.isEmpty(amount1) ? new BigDecimal("0.00") : new BigDecimal(amount1))
                    .add(StringUtils.isEmpty(amount2) ? new BigDecimal("0.00") : new BigDecimal(amount2))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
