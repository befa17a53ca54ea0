/*
 * Request adding cardNo and contacts strings to the inherited FormData fields. Both are stored as
 * given, with no format check.
 */
package com.cymenix.base_common.model.emptycard;

import com.cymenix.base_common.model.base.FormData;

public class ReqCheckEmptyBusModel extends FormData {

    private String cardNo;
    private String contacts;

    public String getCardNo() {
        return cardNo;
    }

    public String getContacts() {
        return contacts;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
}
