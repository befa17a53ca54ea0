/*
 * Form model for ordering a point card: it carries the member id, the chosen card id and the
 * payment amount, with the amount kept as a string.
 */
package com.cymenix.base_common.model.shop;

import com.cymenix.base_common.model.base.FormData;

/**
 * 下单购买积分卡的表单请求数据model
 */
public class ReqAddPointCardModel extends FormData {

    /** 会员id, user的memId  */
    private String memId = getUserId();

    /** 所属积分卡id */
    private String cardId;

    /** 付款金额 */
    private String tranAmt;

    public String getCardId() {
        return cardId;
    }

    public String getMemId() {
        return memId;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Replaces the member id that was copied from getUserId() when the object was built.
     */
    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }
}
