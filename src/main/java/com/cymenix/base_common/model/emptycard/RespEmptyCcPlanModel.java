/*
 * Holds one plan's details as twenty-one strings and derives two permissions from its status
 * codes: getCanPause reads status alone, and getCanRerun combines status, refundStatus and
 * stopType. Both go through the getters, so an override of getStatus, getRefundStatus or
 * getStopStatus would change them too. The class is Serializable with no declared
 * serialVersionUID, so changing the field list changes the derived id and breaks reading older
 * serialized copies.
 */
package com.cymenix.base_common.model.emptycard;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespEmptyCcPlanModel implements Serializable {

    private String amount;
    private String bankAbbr;
    private String bankName;
    private String cardNo;
    private String chnCode;
    private String chnId;
    private String id;
    private String payType;
    private String refundStatus;
    private String repayCount;
    private String repayDays;
    private String repayFee;
    private String respMsg;
    private String serviceFee;
    private String serviceFeeRate;
    private String singleFee;
    private String startDay;
    /**
     * Both permission checks compare status as exact strings, so a value with spaces around it
     * never matches.
     */
    private String status;
    /**
     * Read and written only through getStopStatus and setStopStatus; there is no getStopType.
     */
    private String stopType;
    private String tatId;
    private String userId;

    public String getAmount() {
        return amount;
    }

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * 是否可以暂停
     */
    public boolean getCanPause() {
        // Example: status "0" or "1" gives true, while "2", "3", any other value or null gives
        // false, since StringUtils.equals compares exact text.
        return StringUtils.equals("0", getStatus()) || StringUtils.equals("1", getStatus());
    }

    /**
     * 是否可以重新执行计划
     */
    public boolean getCanRerun() {
        // All three conditions must hold. Example: status "3", refundStatus "0" and stopType null
        // gives true, because null is not equal to "1". The same with stopType "1" gives false,
        // and status "0" gives false whatever the others are.
        return StringUtils.equals("3", getStatus()) && StringUtils.equals("0", getRefundStatus()) && !StringUtils.equals("1", getStopStatus());
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getChnId() {
        return chnId;
    }

    public String getId() {
        return id;
    }

    public String getPayType() {
        return payType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRepayCount() {
        return repayCount;
    }

    public String getRepayDays() {
        return repayDays;
    }

    public String getRepayFee() {
        return repayFee;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public String getSingleFee() {
        return singleFee;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The accessor pair is named stopStatus while the field is stopType, so tools that map by
     * field see stopType and tools that map by accessor see stopStatus.
     */
    public String getStopStatus(){
        return stopType;
    }

    public String getTatId() {
        return tatId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRepayCount(String repayCount) {
        this.repayCount = repayCount;
    }

    public void setRepayDays(String repayDays) {
        this.repayDays = repayDays;
    }

    public void setRepayFee(String repayFee) {
        this.repayFee = repayFee;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setSingleFee(String singleFee) {
        this.singleFee = singleFee;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopStatus(String stopType){
        this.stopType = stopType;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
