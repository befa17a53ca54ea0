/*
 * Extends FormData with a single coupon amount string, stored and returned unchanged, with no
 * parsing or unit conversion here.
 */
package com.cymenix.base_common.model.coupon;

import com.cymenix.base_common.model.base.FormData;

public class ReqPrepareCouponWithdrawModel extends FormData {

    private String couponMoney;

    public String getCouponMoney() {
        return this.couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
