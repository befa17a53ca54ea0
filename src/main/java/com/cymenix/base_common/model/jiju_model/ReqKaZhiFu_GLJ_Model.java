/*
 * Request parameters for a card payment tied to an activity, all as strings on FormData. They
 * cover the activity and amount, the customer's card, bank, phone and identity data, and two
 * merchant numbers. Nothing is computed, defaulted or checked: each field is null until its setter
 * runs, and each getter returns the stored string. The field names differ from those in the other
 * card payment model, so values cannot be copied across by name alone.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：谷粒金信用卡请求参数
 */
public class ReqKaZhiFu_GLJ_Model extends FormData {

    private String activityId;
    /**
     * Amount as text, sent unparsed; the caller chooses its format and precision.
     */
    private String amount;
    /**
     * A free string; no fixed set of values is enforced here.
     */
    private String custAccountCreditOrDebit;
    private String custBankAccountNo;
    private String custBankNo;
    private String custBindPhoneNo;
    private String custCardCvv2;
    /**
     * Expiry date as given, with no format check.
     */
    private String custCardValidDate;
    private String custIdCard;
    private String custName;
    /**
     * This field and merchantNo below are independent, and the class does not keep them equal.
     */
    private String merNo;
    private String merchantNo;

    public String getActivityId() {
        return activityId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustAccountCreditOrDebit() {
        return custAccountCreditOrDebit;
    }

    public String getCustBankAccountNo() {
        return custBankAccountNo;
    }

    public String getCustBankNo() {
        return custBankNo;
    }

    public String getCustBindPhoneNo() {
        return custBindPhoneNo;
    }

    public String getCustCardCvv2() {
        return custCardCvv2;
    }

    public String getCustCardValidDate() {
        return custCardValidDate;
    }

    public String getCustIdCard() {
        return custIdCard;
    }

    public String getCustName() {
        return custName;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustAccountCreditOrDebit(String custAccountCreditOrDebit) {
        this.custAccountCreditOrDebit = custAccountCreditOrDebit;
    }

    public void setCustBankAccountNo(String custBankAccountNo) {
        this.custBankAccountNo = custBankAccountNo;
    }

    public void setCustBankNo(String custBankNo) {
        this.custBankNo = custBankNo;
    }

    public void setCustBindPhoneNo(String custBindPhoneNo) {
        this.custBindPhoneNo = custBindPhoneNo;
    }

    public void setCustCardCvv2(String custCardCvv2) {
        this.custCardCvv2 = custCardCvv2;
    }

    public void setCustCardValidDate(String custCardValidDate) {
        this.custCardValidDate = custCardValidDate;
    }

    public void setCustIdCard(String custIdCard) {
        this.custIdCard = custIdCard;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
