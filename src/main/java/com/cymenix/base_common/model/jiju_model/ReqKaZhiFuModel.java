/*
 * Collects card, holder and order details for paying for devices by credit card, as strings on
 * FormData. Values are stored and returned unchanged, and formats such as the expiry date or card
 * number are not checked here.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：信用卡支付机具所需请求参数
 */
public class ReqKaZhiFuModel extends FormData {

    private String cardNo;
    private String cardPhone;
    private String custBankNo;
    private String cvv;
    private String idCard;
    private String orderId;
    private String userName;
    private String validate;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardPhone() {
        return cardPhone;
    }

    public String getCustBankNo() {
        return custBankNo;
    }

    public String getCvv() {
        return cvv;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Overrides the FormData accessor, so calls through a FormData reference read this class's own
     * userName field instead of the parent's implementation.
     */
    @Override
    public String getUserName() {
        return userName;
    }

    public String getValidate() {
        return validate;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public void setCustBankNo(String custBankNo) {
        this.custBankNo = custBankNo;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Paired with the getter above; both must stay overridden, or a value set here would not be
     * the one read through the parent's getter.
     */
    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
