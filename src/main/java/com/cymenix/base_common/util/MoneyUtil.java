package com.cymenix.base_common.util;

import com.blankj.utilcode.util.h1;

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
            // setScale without a rounding mode throws for more than two decimals, so "1.234"
            // returns "0.00" rather than "1.23".
            return new BigDecimal(temp)
                    .setScale(2)
                    .toString();

        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String multiplyAmounts(String amount1, String amount2) {
        try {
            // Empty inputs count as zero; a product with over two decimals, such as 1.5 × 1.55,
            // throws and returns "0.00".
            return (h1.a((CharSequence) amount1) ? new BigDecimal("0.00") : new BigDecimal(amount1))
                    .multiply(h1.a((CharSequence) amount2) ? new BigDecimal("0.00") : new BigDecimal(amount2))
                    .setScale(2)
                    .toString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String multiplyToInteger(String amount1, String amount2) {
        try {
            // Returns "0" whenever the product has a nonzero fraction, because setScale(0) cannot
            // round.
            return (h1.a((CharSequence) amount1) ? new BigDecimal("0") : new BigDecimal(amount1))
                    .multiply(h1.a((CharSequence) amount2) ? new BigDecimal("0") : new BigDecimal(amount2))
                    .setScale(0)
                    .toString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static String addAmounts(String amount1, String amount2) {
        try {
            // Blank operands count as zero; inputs with more than two decimals fall back to
            // "0.00".
            return (h1.a((CharSequence) amount1) ? new BigDecimal("0.00") : new BigDecimal(amount1))
                    .add(h1.a((CharSequence) amount2) ? new BigDecimal("0.00") : new BigDecimal(amount2))
                    .setScale(2)
                    .toString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
