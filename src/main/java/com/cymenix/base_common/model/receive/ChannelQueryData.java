/*
 * Carries a channel query made of a bound-card id, a card number, a transaction type and an
 * amount, and extends FormData. The two-argument constructor fills only the card number and
 * amount, so bindId and payTypeId stay null until their setters are called.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;

public class ChannelQueryData extends FormData {
    // 绑卡ID
    private String bindId;
    // 卡号
    private String cardNo;
    // 交易类型
    private String payTypeId;
    // 交易金额
    private Double tranAmt;


    public String getBindId() {
        return bindId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public Double getTranAmt() {
        return tranAmt;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setTranAmt(Double tranAmt) {
        this.tranAmt = tranAmt;
    }

    public ChannelQueryData() {
    }

    /**
     * Goes through the setters rather than assigning the fields directly, so a subclass that
     * overrides them also sees these values.
     */
    public ChannelQueryData(String cardNo, Double tranAmt) {
        setCardNo(cardNo);
        setTranAmt(tranAmt);
    }
}
