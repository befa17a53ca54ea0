/*
 * Response bean with two strings from a withdrawal preparation step, an actual amount and a
 * service charge text. Both are stored and returned as given, without parsing or unit conversion.
 */
package com.cymenix.base_common.model.coupon;

public class RespPrepareCouponWithdrawModel {

    private String realityMoney;
    private String serviceChargeStr;

    public String getRealityMoney() {
        return this.realityMoney;
    }
    public String getServiceChargeStr() {
        return this.serviceChargeStr;
    }

    public void setRealityMoney(String realityMoney) {
        this.realityMoney = realityMoney;
    }
    public void setServiceChargeStr(String serviceChargeStr) {
        this.serviceChargeStr = serviceChargeStr;
    }
}
