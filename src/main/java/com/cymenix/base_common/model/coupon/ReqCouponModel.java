/*
 * Request bean that adds one coupon status string to what PageData supplies. It is returned
 * unchanged and is null until set.
 */
package com.cymenix.base_common.model.coupon;

import com.cymenix.base_common.model.base.PageData;

public class ReqCouponModel extends PageData {

    private String couponStatus;

    public String getCouponStatus() {
        return this.couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }
}
