/*
 * Form request that adds a card type string to the fields FormData already carries.
 */
package com.cymenix.base_common.model.card;

import com.cymenix.base_common.model.base.FormData;

public class ReqCardTypeModel extends FormData {
    private String cardType;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
