/*
 * Reports whether a decimal amount's string form contains any code in
 * AppConstants.REPEATED_DIGIT_CODES, returning true at the first match.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.private_lib.AppConstants;

import java.math.BigDecimal;

public class FixBillTool {
    public static boolean check(BigDecimal num) {
        for (int i = 0; i < AppConstants.REPEATED_DIGIT_CODES.length; i++) {
            if (num.toString().contains(AppConstants.REPEATED_DIGIT_CODES[i])) return true;
        }
        return false;
    }

}
