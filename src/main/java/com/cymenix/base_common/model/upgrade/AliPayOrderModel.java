/*
 * Holds the result of creating a payment order on top of CommonResult: a form, order info, an
 * order number and a URL, each set and read through plain accessors.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.CommonResult;

public class AliPayOrderModel extends CommonResult {
    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    private String form;
    private String orderInfo;
    private String orderNo;
    private String url;

    public String getForm() {
        return form;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUrl() {
        return url;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
