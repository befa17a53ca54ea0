/*
 * FormData request that adds a single orderId string, null until setOrderId assigns it.
 */
package com.cymenix.base_common.model.points;

import com.cymenix.base_common.model.base.FormData;

public class ReqShopExpressDetailModel extends FormData {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
