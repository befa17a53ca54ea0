/*
 * Form request that adds a card type string; it has the same shape as ReqCardTypeModel.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

public class ReqKaTypeModel extends FormData {
    private String cardType;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
