/*
 * Form data for submitting a receive transaction, holding the chosen channel id, the previous
 * channel id, the amount, area code, consumption card number, settlement card number and coupon
 * id. Unlike ReceiveData, the amount here is a Double, and the cards appear only as card-number
 * strings.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;

public class ReceiveFormData extends FormData {
    // 通道ID
    private String chnId;
    // 旧通道ID
    private String oldChnId;
    // 交易金额
    private Double amount;
    // 区域代码
    private String areaCode;
    // 消费卡卡号
    private String cardNo;
    // 结算卡卡号
    private String depositCardNo;
    // 优惠券ID
    private String memCouponId;


    /**
     * Boxed, so it stays null until setAmount is called.
     */
    public Double getAmount() {
        return amount;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChnId() {
        return chnId;
    }

    public String getDepositCardNo() {
        return depositCardNo;
    }

    public String getMemCouponId() {
        return memCouponId;
    }

    /**
     * Sits beside chnId, but nothing in this class compares or copies values between the two.
     */
    public String getOldChnId() {
        return oldChnId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setDepositCardNo(String depositCardNo) {
        this.depositCardNo = depositCardNo;
    }

    public void setMemCouponId(String memCouponId) {
        this.memCouponId = memCouponId;
    }

    public void setOldChnId(String oldChnId) {
        this.oldChnId = oldChnId;
    }
}
