/*
 * Form request for a card test payment, carrying an amount, a business order and a terminal type
 * as strings on top of FormData.
 */
package com.cymenix.base_common.model.cardtest;

import com.cymenix.base_common.model.base.FormData;

public class ReqCardTestPayModel extends FormData {
    private String amount;
    private String busOrder;
    /**
     * Starts at "0" for every new instance, so a request built without calling setTermType sends
     * "0" rather than null.
     */
    private String termType ="0";

    public String getAmount() {
        return amount;
    }

    public String getBusOrder() {
        return busOrder;
    }

    public String getTermType() {
        return termType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusOrder(String busOrder) {
        this.busOrder = busOrder;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }
}
