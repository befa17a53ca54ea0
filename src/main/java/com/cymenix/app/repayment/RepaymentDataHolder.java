/*
 * Keeps one RepaymentData in a static field; getCurrent returns null until setCurrent runs, and
 * each set replaces the last.
 */
package com.cymenix.app.repayment;

import com.cymenix.base_common.model.repayment.RepaymentData;

public class RepaymentDataHolder {
    private static RepaymentData current;

    public static void setCurrent(RepaymentData c) {
        current = c;
    }

    public static RepaymentData getCurrent() {
        return current;
    }

}
