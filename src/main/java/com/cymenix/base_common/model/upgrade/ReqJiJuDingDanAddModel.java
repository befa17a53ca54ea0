/*
 * Request form carrying an order id and a payment image URL, both plain strings set through
 * accessors with no checks.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiJuDingDanAddModel extends FormData {

    private String orderId;
    private String payImgUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayImgUrl(String payImgUrl) {
        this.payImgUrl = payImgUrl;
    }
}
