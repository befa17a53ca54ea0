/*
 * Holds a built preview of a plan as eight strings: check, consume and repay amounts, a day and a
 * time, a plan id, a fee rate and a single fee. It carries no logic, and values are stored and
 * returned as given.
 */
package com.cymenix.base_common.model.emptycard;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class.
 * Adding or removing a field changes it, and older serialized copies then fail with
 * InvalidClassException.
 */
public class RespEmptyCardBuildPreviewModel implements Serializable {

    private String checkAmount;
    private String consumeAmount;
    private String day;
    private String planId;
    private String repayAmount;
    /**
     * The rate is kept as text, so any fee math needs parsing first.
     */
    private String serviceFeeRate;
    private String singleFee;
    private String time;

    public String getCheckAmount() {
        return checkAmount;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public String getDay() {
        return day;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public String getSingleFee() {
        return singleFee;
    }

    public String getTime() {
        return time;
    }

    public void setCheckAmount(String checkAmount) {
        this.checkAmount = checkAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setSingleFee(String singleFee) {
        this.singleFee = singleFee;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
