/*
 * Extends CreditCardData with card-binding inputs: bind id, CVV2, order code, phone and validity,
 * each a plain string with a getter and setter. The bind id and phone accessors override the
 * parent's, so calls made through a CreditCardData reference read and write this class's own
 * fields.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.network.MaskedField;

public class AddCreditCardData extends CreditCardData {
    private String bindId;
    private String cvv2;
    /**
     * Of the fields here, only this one carries the MaskedField annotation from the network
     * package.
     */
    @MaskedField
    private String orderCode;
    private String phone;
    private String validity;

    @Override
    public String getBindId() {
        return bindId;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getOrderCode() {
        return orderCode;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public String getValidity() {
        return validity;
    }

    @Override
    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
