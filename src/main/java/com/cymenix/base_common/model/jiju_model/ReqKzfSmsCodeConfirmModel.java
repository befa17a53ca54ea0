/*
 * Confirms a card payment's SMS code by sending the card phone, the order ID and the entered code
 * as strings on FormData.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：信用卡支付短信验证码确认请求参数
 */
public class ReqKzfSmsCodeConfirmModel extends FormData {

    private String cardPhone;
    private String orderId;
    /**
     * Stored as text, so any leading zeros in the code are kept.
     */
    private String smsCode;

    public String getCardPhone() {
        return cardPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
