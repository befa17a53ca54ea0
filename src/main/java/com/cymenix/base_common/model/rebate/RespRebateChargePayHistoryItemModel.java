/*
 * One row of charge payment history: account, amount, creation time, id, mobile, original order
 * number, pay status, pay type name and ext4, all held as strings. Getters return fields exactly
 * as set, so the mobile number is unmasked and amounts and times are unparsed; any formatting or
 * status mapping happens in the caller. No field has a default, so each stays null until its
 * setter runs.
 */
package com.cymenix.base_common.model.rebate;

public class RespRebateChargePayHistoryItemModel {

    private String account;
    private String amount;
    private String createTime;
    private String ext4;
    private String id;
    private String mobile;
    private String orgOrderNo;
    /**
     * Raw status string; this class provides no mapping to a label or color.
     */
    private String paySt;
    private String payTypeName;

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExt4() {
        return ext4;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrgOrderNo() {
        return orgOrderNo;
    }

    public String getPaySt() {
        return paySt;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgOrderNo(String orgOrderNo) {
        this.orgOrderNo = orgOrderNo;
    }

    public void setPaySt(String paySt) {
        this.paySt = paySt;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
