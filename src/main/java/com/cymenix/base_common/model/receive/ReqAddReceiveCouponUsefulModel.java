/*
 * Request form, built on FormData, whose transaction type is "1" unless the caller sets another
 * value.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;

public class ReqAddReceiveCouponUsefulModel extends FormData {
    private String tranType="1";

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
