/*
 * Carries a CommonResult extended with four strings: business code, channel code, channel name and
 * order code. Each is a private field with a plain getter and setter that store and return the
 * value as given, null included, with no checks.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.base.CommonResult;

public class ActiveFastRepayModel extends CommonResult {
    private String busCode;
    private String chnCode;
    private String chnName;
    private String orderCode;

    public String getBusCode() {
        return busCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getChnName() {
        return chnName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

}
