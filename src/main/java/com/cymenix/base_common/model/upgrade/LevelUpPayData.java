/*
 * Request form for paying for a level upgrade, carrying amount, card number, target level, pay
 * type, recipient user id, type and client type on top of FormData.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

/**
 * 升级支付api数据
 */
public class LevelUpPayData extends FormData {
    /**
     * Stored as a string; this class does no numeric parsing or range checking of it.
     */
    private String amount;
    private String cardNo; // 银行卡号
    /**
     * Integer, so it stays null until setMemLevel is called.
     */
    private Integer memLevel;
    private String payType;
    private String toUserId;
    private String type;
    /**
     * Defaults to "1", so a request that never calls setClientType still carries a value; setting
     * null clears it.
     */
    private String clientType = "1";

    public String getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getClientType() {
        return clientType;
    }

    public Integer getMemLevel() {
        return memLevel;
    }

    public String getPayType() {
        return payType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setMemLevel(Integer memLevel) {
        this.memLevel = memLevel;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
