/*
 * A response holder built on CommonResult for a newly created order. It carries the Alipay order
 * number, a back URL, the order id, the phone number used for the SMS check, and a flag saying
 * whether an SMS check is required.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.cymenix.base_common.model.base.CommonResult;

public class RespCreateAlipayOrderModel extends CommonResult {

    // 支付宝订单号
    private String aliOrderNo;
    private String backUrl;
    // 订单号
    private String orderId;
    // 短信验证手机号
    private String phone;
    // Y：需要短信验证，N：不需要短信验证
    private String smsConfirmFlag;

    public String getAliOrderNo() {
        return aliOrderNo;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The flag is returned exactly as stored. No method here interprets Y or N, so null or any
     * other value is passed through unchanged.
     */
    public String getSmsConfirmFlag() {
        return smsConfirmFlag;
    }

    public void setAliOrderNo(String aliOrderNo) {
        this.aliOrderNo = aliOrderNo;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsConfirmFlag(String smsConfirmFlag) {
        this.smsConfirmFlag = smsConfirmFlag;
    }
}
