/*
 * Request bean that extends FormData with a coupon id and a coupon amount. Both are held as
 * strings exactly as set, so any numeric format or unit is up to the caller.
 */
package com.cymenix.base_common.model.coupon;

import com.cymenix.base_common.model.base.FormData;

public class ReqCouponWithdrawModel extends FormData {

    private String couponId;
    private String couponMoney;

    public String getCouponId() {
        return this.couponId;
    }
    public String getCouponMoney() {
        return this.couponMoney;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
