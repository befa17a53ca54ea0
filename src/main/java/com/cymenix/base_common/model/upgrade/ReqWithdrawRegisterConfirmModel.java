/*
 * Request form pairing a registerId with an smsMsg string; neither is checked or transformed in
 * this class.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqWithdrawRegisterConfirmModel extends FormData {

    private String registerId;
    private String smsMsg;

    public String getRegisterId() {
        return registerId;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }
}
