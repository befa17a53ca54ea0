/*
 * Form request carrying a card number and an ID card string for an additional-info check, each
 * with a plain getter and setter over FormData.
 */
package com.cymenix.base_common.model.cert;

import com.cymenix.base_common.model.base.FormData;

public class ReqCheckAdditionalInfoModel extends FormData {
    private String cardNo;
    private String idCard;

    public String getCardNo() {
        return cardNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
