/*
 * FormData request with one amount held as a string, so its format is whatever the caller sets.
 */
package com.cymenix.base_common.model.rebate;

import com.cymenix.base_common.model.base.FormData;

public class ReqRebateAliPayModel extends FormData {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
