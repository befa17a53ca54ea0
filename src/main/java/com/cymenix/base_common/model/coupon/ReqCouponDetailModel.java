/*
 * Request bean that adds three string filters (a member coupon id, a simple id and a phone number)
 * to whatever it inherits from PageData. Each is stored and returned unchanged, and is null when
 * never set.
 */
package com.cymenix.base_common.model.coupon;

import com.cymenix.base_common.model.base.PageData;

public class ReqCouponDetailModel extends PageData {

    private String memCouponId;
    private String tatSimpleId;
    private String userPhone;

    public String getMemCouponId() {
        return this.memCouponId;
    }
    public String getTatSimpleId() {
        return this.tatSimpleId;
    }
    public String getUserPhone() {
        return this.userPhone;
    }

    public void setMemCouponId(String memCouponId) {
        this.memCouponId = memCouponId;
    }
    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
