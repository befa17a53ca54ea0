/*
 * Collects the choices made during one receive transaction: the selected PayChannel, the amount
 * text, area code, consumption and settlement cards, withdrawal phone, SMS code and coupon. Amount
 * and coupon money stay as the entered strings, and getAmountNumber is the only place that turns
 * the amount into a number.
 */
package com.cymenix.base_common.model.receive;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CreditCardData;

import java.io.Serializable;

public class ReceiveData implements Serializable {
    // 消费通道
    private PayChannel channel;
    // 交易金额
    private String amount;
    // 区域代码
    private String areaCode;
    // 消费卡信息
    private CreditCardData consumeCard;

    // 提现手机
    private String phone;
    // 短信验证码
    private String verifyCode;

    // 优惠券ID
    private String memCouponId;
    // 优惠券金额（分）
    private String couponMoney;
    // 结算卡信息
    private CardData receiveCard;


    public String getAmount() {
        return amount;
    }

    public Double getAmountNumber() {
        // Null or empty text gives 0, and a negative value is clamped to 0, so "-5" gives 0.0 and
        // "12.5" gives 12.5. Non-numeric text still makes Double.parseDouble throw
        // NumberFormatException.
        return Math.max(0D, StringUtils.isEmpty(amount) ? 0D : Double.parseDouble(amount));
    }

    public String getAreaCode() {
        return areaCode;
    }

    public PayChannel getChannel() {
        return channel;
    }

    public CreditCardData getConsumeCard() {
        return consumeCard;
    }

    /**
     * Returned as the stored string; nothing here parses it or relates it to the amount.
     */
    public String getCouponMoney() {
        return couponMoney;
    }

    public String getMemCouponId() {
        return memCouponId;
    }

    public String getPhone() {
        return phone;
    }

    public CardData getReceiveCard() {
        return receiveCard;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setChannel(PayChannel channel) {
        this.channel = channel;
    }

    public void setConsumeCard(CreditCardData consumeCard) {
        this.consumeCard = consumeCard;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setMemCouponId(String memCouponId) {
        this.memCouponId = memCouponId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveCard(CardData receiveCard) {
        this.receiveCard = receiveCard;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
