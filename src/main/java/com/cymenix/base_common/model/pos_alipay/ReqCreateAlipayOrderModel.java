/*
 * A request form for creating an order, extending FormData. It carries an Alipay user id, the
 * transaction type, the channel type and id, the device location and serial number, and the
 * payment amount, all as strings. Each value is set and read back unchanged, and nothing here
 * checks or formats them.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.cymenix.base_common.model.base.FormData;

public class ReqCreateAlipayOrderModel extends FormData {

    // 支付宝id
    private String aliUserId;
    // 交易类型
    private String busCode;
    // 通道类型
    private String channelCode;
    // 通道id
    private String chnCode;

    /**
     * deviceLocation and deviceSn have no format rule in this class; whatever string is set is
     * returned as is.
     */
    private String deviceLocation;

    private String deviceSn;

    // 支付金额
    private String orderAmt;

    public String getAliUserId() {
        return aliUserId;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getDeviceLocation() {
        return deviceLocation;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * The amount comes back as the exact text that was set and is never parsed into a number.
     */
    public String getOrderAmt() {
        return orderAmt;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }
}
