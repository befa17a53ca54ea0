/*
 * Form request that adds a card number, held as a string, to the FormData fields.
 */
package com.cymenix.base_common.model.emptycard;

import com.cymenix.base_common.model.base.FormData;

public class ReqEmptyCardBuildPreviewModel extends FormData {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
