/*
 * Holds one row returned for a listing, with every field stored as a String and exposed through a
 * plain getter and setter pair. Unlike RespTradSumModel, no getter supplies a default or converts
 * a value. Amounts, rates, times and flags therefore reach callers exactly as received, and any
 * field never set comes back as null.
 */
package com.cymenix.base_common.model.trade;

/**
 * 交易和服务列表，单个结构
 */
public class RespTradeItemModel {
    private String cardType;
    private String chnCode;
    /**
     * createTime and transTime are both unparsed time strings, and this class neither orders nor
     * compares them.
     */
    private String createTime;
    /**
     * feeAmount, oriFeeAmount, merchantFee, outAmount, transAmount and transFee are separate text
     * fields. Nothing here computes one from another or checks that they agree, so any total or
     * difference must be worked out by the caller after parsing.
     */
    private String feeAmount;
    private String hardwareType;
    private String id;
    /**
     * isPos is text rather than a boolean, so any check must compare it against the exact string
     * that was received.
     */
    private String isPos;
    private String merchantFee;
    private String merchantName;
    private String merchantNo;
    private String merchantPhone;
    private String orderNo;
    private String orderType;
    private String oriFeeAmount;
    private String outAmount;
    private String serviceType;
    private String settleFlag;
    private String settleType;
    /**
     * status and transStatus are independent fields with no link enforced here, and the same holds
     * for settleFlag and settleType.
     */
    private String status;
    private String terminalId;
    private String transAmount;
    private String transFee;
    /**
     * transRate is kept unparsed, so this class does not fix whether it is a fraction or a
     * percentage.
     */
    private String transRate;
    private String transStatus;
    private String transTime;
    /**
     * transType and transTypeName are set separately, so changing one does not update the other.
     */
    private String transType;
    private String transTypeName;

    public String getCardType() {
        return cardType;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getId() {
        return id;
    }

    public String getIsPos() {
        return isPos;
    }

    public String getMerchantFee() {
        return merchantFee;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriFeeAmount() {
        return oriFeeAmount;
    }

    public String getOutAmount() {
        return outAmount;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSettleFlag() {
        return settleFlag;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransFee() {
        return transFee;
    }

    public String getTransRate() {
        return transRate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeName() {
        return transTypeName;
    }

    /**
     * Each setter stores its argument as it is, with no trimming or null check, so the matching
     * getter returns exactly what was last set.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPos(String isPos) {
        this.isPos = isPos;
    }

    public void setMerchantFee(String merchantFee) {
        this.merchantFee = merchantFee;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriFeeAmount(String oriFeeAmount) {
        this.oriFeeAmount = oriFeeAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSettleFlag(String settleFlag) {
        this.settleFlag = settleFlag;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }

    public void setTransRate(String transRate) {
        this.transRate = transRate;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeName(String transTypeName) {
        this.transTypeName = transTypeName;
    }
}
