package com.cymenix.base_common.model.coupon;

import java.io.Serializable;

public class RespCouponGetDetailModel implements Serializable {
    private String couponName;
    private String createTime;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
