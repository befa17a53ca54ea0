/*
 * A response holder for eight string values: a message, a code, an IP, an order number, a callback
 * URL, an order time and two more codes. It extends no class, so msg and code are its own fields
 * rather than inherited ones. Each field has exactly one getter and one setter, with no
 * validation.
 */
package com.cymenix.base_common.model.pos;

public class RespPosActiveModel {

    /**
     * Every value here, including the order time, stays as raw text; nothing parses or checks it.
     */
    private String msg;
    private String code;
    private String ip;
    private String orderNo;
    private String callBackUrl;
    private String orderTime;
    private String orgCode;
    private String chnMerCode;

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChnMerCode() {
        return chnMerCode;
    }

    public String getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public void setChnMerCode(String chnMerCode) {
        this.chnMerCode = chnMerCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
