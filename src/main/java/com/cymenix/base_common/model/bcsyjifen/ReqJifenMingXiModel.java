/*
 * Request payload carrying only an integralId, with none of FormData's user or sign fields.
 */
package com.cymenix.base_common.model.bcsyjifen;

public class ReqJifenMingXiModel {

    private String integralId;

    public String getIntegralId() {
        return integralId;
    }

    public void setIntegralId(String integralId) {
        this.integralId = integralId;
    }
}
