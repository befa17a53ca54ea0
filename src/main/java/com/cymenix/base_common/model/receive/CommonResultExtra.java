/*
 * Adds two response fields to CommonResult: a face-recognition flag and an order number.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.CommonResult;

public class CommonResultExtra extends CommonResult {
    // 是否需要人脸识别
    private String faceAuthable;
    // 订单号
    private String orderNo;


    public String getFaceAuthable() {
        return faceAuthable;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setFaceAuthable(String faceAuthable) {
        this.faceAuthable = faceAuthable;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
