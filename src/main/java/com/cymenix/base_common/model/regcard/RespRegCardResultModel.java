/*
 * Response bean describing the outcome of one card registration order, with its order number,
 * status, creation time, bank name and the registrant's name, mobile and identity card. It holds
 * values set by callers and returns them unchanged.
 */
package com.cymenix.base_common.model.regcard;

/**
 * Unlike RespRegCardResourceModel, it does not implement Serializable, so Java object
 * serialization of it throws NotSerializableException.
 */
public class RespRegCardResultModel {

    /**
     * createTime is a free-form string with no parsing, so ordering by it depends on the text
     * format the caller supplies.
     */
    private String createTime;
    private String bankName;
    private String merMobile;
    private String merIdCard;
    private String merName;
    /**
     * orderStatus is a String code stored without validation, so any value a caller sets is
     * returned as is.
     */
    private String orderStatus;
    private String orderNo;

    public String getBankName() {
        return bankName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMerIdCard() {
        return merIdCard;
    }

    public String getMerMobile() {
        return merMobile;
    }

    public String getMerName() {
        return merName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMerIdCard(String merIdCard) {
        this.merIdCard = merIdCard;
    }

    public void setMerMobile(String merMobile) {
        this.merMobile = merMobile;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
