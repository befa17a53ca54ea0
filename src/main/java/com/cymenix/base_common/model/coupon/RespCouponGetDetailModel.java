/*
 * Read-only coupon detail reply: its name and creation time, with the time kept as a raw string.
 */
package com.cymenix.base_common.model.coupon;

import java.io.Serializable;

public class RespCouponGetDetailModel implements Serializable {
    private String couponName;
    private String createTime;

    public String getCouponName() {
        return couponName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
