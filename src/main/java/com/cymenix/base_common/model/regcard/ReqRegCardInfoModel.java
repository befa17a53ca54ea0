/*
 * Request form, built on FormData, that carries a member id, a card id and the name, mobile number
 * and identity-card number given for a card registration. It is a plain bean with no logic.
 */
package com.cymenix.base_common.model.regcard;

import com.cymenix.base_common.model.base.FormData;

public class ReqRegCardInfoModel extends FormData {
    /**
     * None of these fields has a default or a check. Each stays null until set, and any string,
     * including an empty one, is stored as given.
     */
    private String memId;
    private String merName;
    private String merMobile;
    private String merIdCard;
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public String getMemId() {
        return memId;
    }

    public String getMerIdCard() {
        return merIdCard;
    }

    public String getMerMobile() {
        return merMobile;
    }

    public String getMerName() {
        return merName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setMerIdCard(String merIdCard) {
        this.merIdCard = merIdCard;
    }

    public void setMerMobile(String merMobile) {
        this.merMobile = merMobile;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }
}
