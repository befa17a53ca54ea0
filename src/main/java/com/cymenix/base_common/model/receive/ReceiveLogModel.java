/*
 * Holds one payment order record as a mutable bean that adds order, card, amount, status, callback
 * and account fields to whatever CommonResult already carries. It has no logic beyond plain
 * getters and setters. Callers fill it with setters and read it with getters, and nothing is
 * validated or derived along the way. The debit and credit card name and abbreviation pairs are
 * read and written under different property names, so bean-based binding treats them
 * asymmetrically.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.CommonResult;

/**
 * Every field is independent. No setter touches another field, and no getter computes anything, so
 * the object holds exactly what was last set.
 */
public class ReceiveLogModel extends CommonResult {

    private String userId;
    private String id;
    private String chOrderNo;
    private String orderNo;
    /**
     * Written through setDcCardName and setDcCardAbbr but read through getCardName and
     * getCardAbbr. A JavaBeans mapper therefore sees dcCardName and dcCardAbbr only as write
     * properties and cardName and cardAbbr only as read properties. Renaming either side changes
     * the serialized or bound names.
     */
    private String dcCardName;
    private String dcCardAbbr;
    /**
     * Written through setCcCardName and setCcCardAbbr but read through getCreditName and
     * getCreditAbbr, so the input names (ccCardName, ccCardAbbr) differ from the output names
     * (creditName, creditAbbr).
     */
    private String ccCardName;
    private String ccCardAbbr;
    /**
     * The four Double amounts (orderAmt, realAmt, payFee, extraFee) start at 0.0, so a new
     * instance reports zero rather than null. Passing null to their setters still replaces that
     * default with null.
     */
    private Double orderAmt = 0.0;
    private Double realAmt = 0.0;
    private String consumeStatus;
    private String repayStatus;
    private String frontUrl;
    private String chnId;
    /**
     * The Integer codes (tranStatus, status, settleType, deleteStatus, version) have no default
     * and stay null until set, which is distinct from 0 when a caller unboxes them.
     */
    private Integer tranStatus;
    private String resultType;
    private Double payFee = 0.0;
    private Integer status;
    /**
     * The timestamps orderTime, createTime and updateTime are plain strings, stored and returned
     * exactly as given, with no parsing or format check.
     */
    private String orderTime;
    private String createTime;
    private Integer settleType;
    private String memCouponId;
    private String busCode;
    private String resMsg;
    private String resCode;
    private String payUrl;
    private Integer deleteStatus;
    private String mobile;
    private String qpayMerCode;
    private String tatSimpleId;
    private String creditTel;
    private Double extraFee = 0.0;
    private String idCard;
    private String accNo;
    private String realName;
    private String creditAcctNo;
    private String modifier;
    private String updateTime;
    private Integer version;
    private String callbackUrl;
    private String chnFeeName;

    public String getAccNo() {
        return accNo;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * Returns the debit abbreviation stored by setDcCardAbbr; no setter exists for a cardAbbr
     * property.
     */
    public String getCardAbbr() {
        return dcCardAbbr;
    }

    /**
     * Returns the debit card name stored by setDcCardName.
     */
    public String getCardName() {
        return dcCardName;
    }

    public String getChOrderNo() {
        return chOrderNo;
    }

    public String getChnFeeName() {
        return chnFeeName;
    }

    public String getChnId() {
        return chnId;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the credit abbreviation stored by setCcCardAbbr.
     */
    public String getCreditAbbr() {
        return ccCardAbbr;
    }

    public String getCreditAcctNo() {
        return creditAcctNo;
    }

    /**
     * Returns the credit card name stored by setCcCardName.
     */
    public String getCreditName() {
        return ccCardName;
    }

    public String getCreditTel() {
        return creditTel;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public Double getExtraFee() {
        return extraFee;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMemCouponId() {
        return memCouponId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifier() {
        return modifier;
    }

    public Double getOrderAmt() {
        return orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public Double getPayFee() {
        return payFee;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getQpayMerCode() {
        return qpayMerCode;
    }

    public Double getRealAmt() {
        return realAmt;
    }

    public String getRealName() {
        return realName;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getResultType() {
        return resultType;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTatSimpleId() {
        return tatSimpleId;
    }

    public Integer getTranStatus() {
        return tranStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     * Paired with getCreditAbbr rather than a getCcCardAbbr getter.
     */
    public void setCcCardAbbr(String ccCardAbbr) {
        this.ccCardAbbr = ccCardAbbr;
    }

    /**
     * Paired with getCreditName rather than a getCcCardName getter.
     */
    public void setCcCardName(String ccCardName) {
        this.ccCardName = ccCardName;
    }

    public void setChOrderNo(String chOrderNo) {
        this.chOrderNo = chOrderNo;
    }

    public void setChnFeeName(String chnFeeName) {
        this.chnFeeName = chnFeeName;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditAcctNo(String creditAcctNo) {
        this.creditAcctNo = creditAcctNo;
    }

    public void setCreditTel(String creditTel) {
        this.creditTel = creditTel;
    }

    /**
     * Paired with getCardAbbr rather than a getDcCardAbbr getter.
     */
    public void setDcCardAbbr(String dcCardAbbr) {
        this.dcCardAbbr = dcCardAbbr;
    }

    /**
     * Paired with getCardName rather than a getDcCardName getter.
     */
    public void setDcCardName(String dcCardName) {
        this.dcCardName = dcCardName;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setExtraFee(Double extraFee) {
        this.extraFee = extraFee;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMemCouponId(String memCouponId) {
        this.memCouponId = memCouponId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    /**
     * Accepts null, which overwrites the 0.0 default; code that unboxes getOrderAmt then fails.
     */
    public void setOrderAmt(Double orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayFee(Double payFee) {
        this.payFee = payFee;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setQpayMerCode(String qpayMerCode) {
        this.qpayMerCode = qpayMerCode;
    }

    public void setRealAmt(Double realAmt) {
        this.realAmt = realAmt;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }

    public void setTranStatus(Integer tranStatus) {
        this.tranStatus = tranStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
