/*
 * Holds the form inputs for a card test check as plain strings: card number, cost amount, ID card,
 * serial number, SMS code and real name. It extends FormData, which supplies the shared form
 * handling. Each field is set and read only through its own getter and setter, and nothing here
 * validates, trims or converts a value.
 */
package com.cymenix.base_common.model.cardtest;

import com.cymenix.base_common.model.base.FormData;

public class ReqCardTestCheckSNCodeModel extends FormData {
    private String cardNo;
    /**
     * The cost is kept as text, so this model does no numeric parsing, scaling or rounding. A
     * value such as "12.50" passes through exactly as it was set.
     */
    private String costAmount;
    private String idCard;
    private String serialNumber;
    private String smsCode;
    private String realName;

    public String getCardNo() {
        return cardNo;
    }

    public String getCostAmount() {
        return costAmount;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCostAmount(String costAmount) {
        this.costAmount = costAmount;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
