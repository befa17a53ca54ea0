/*
 * A request form that pairs an order number with the SMS verification code entered for that order.
 * Both values are stored and returned unchanged through the getters and setters.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.cymenix.base_common.model.base.FormData;

public class ReqAliSmsCheckModel extends FormData {

    private String orderId;   //订单号
    private String smsCode;// 短信验证码

    public String getOrderId() {
        return orderId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
