/*
 * Form request that names one coupon by its id, on top of FormData's fields.
 */
package com.cymenix.base_common.model.coupon;

import com.cymenix.base_common.model.base.FormData;

public class ReqCouponUpTopModel extends FormData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
