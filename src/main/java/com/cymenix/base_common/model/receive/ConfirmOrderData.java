/*
 * Form data for confirming an order by SMS, holding the channel code, operator id, order code,
 * phone and SMS code. The phone field carries MaskedField, an annotation from the network package.
 * The constructor sets only the phone, order code and channel code, so operatorId and smsCode stay
 * null until they are set.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.network.MaskedField;

public class ConfirmOrderData extends FormData {
    private String chnCode;
    private String operatorId;
    private String orderCode;
    @MaskedField
    private String  phone;
    private String smsCode;

    public String getChnCode() {
        return chnCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * No no-argument constructor is declared, so this three-argument one is the only way to create
     * an instance.
     */
    public ConfirmOrderData(String phone, String orderCode, String chnCode) {

        setPhone(phone);
        setOrderCode(orderCode);
        setChnCode(chnCode);
    }
}
