/*
 * Carries a previewed repayment plan on top of the CommonResult fields: the plan and batch ids,
 * several fee and rate figures, totals held as preformatted strings, and the list of individual
 * repayment records. Every accessor but two passes its field straight through; getServerFee
 * rescales the stored fee and getServerFeeText turns that rescaled value into text.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.base.CommonResult;

import java.util.ArrayList;
import java.util.List;

public class PreviewPlanModel extends CommonResult {
    private String planId;
    /**
     * The four Double figures start at zero rather than null, so their getters return 0.0 until a
     * setter stores something else, including null.
     */
    private Double currRate = 0D;
    private Double serverFee = 0D;
    private Double hlSaveFee = 0D;
    private Double reserveFee = 0D;
    /**
     * 还款的总金额；
     */
    private String allPayFee;
    /**
     * 所有通道的总金额；
     */
    private String allFee;
    private String reserveMoney;
    /**
     * 通道名字
     */
    private String shortName;
    /**
     * 实际支付金额
     */
    private String payFee;
    /**
     * 还款流水
     */
    private List<RepayModel> repayList;
    /**
     * 批次id,多通道
     */
    private Integer batchId;
    private String levelName;

    public Integer getBatchId() {
        return batchId;
    }

    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getAllPayFee() {
        return allPayFee;
    }

    public void setAllPayFee(String allPayFee) {
        this.allPayFee = allPayFee;
    }

    public Double getCurrRate() {
        return currRate;
    }

    public void setCurrRate(Double currRate) {
        this.currRate = currRate;
    }

    public Double getHlSaveFee() {
        return hlSaveFee;
    }

    public void setHlSaveFee(Double hlSaveFee) {
        this.hlSaveFee = hlSaveFee;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public ArrayList<RepayModel> getRepayList() {
        // The stored List is cast to ArrayList, so a list of any other List type passed to
        // setRepayList makes this getter throw ClassCastException; a null list passes through as
        // null.
        return (ArrayList<RepayModel>) this.repayList;
    }

    public void setRepayList(List<RepayModel> repayList) {
        this.repayList = repayList;
    }

    public Double getReserveFee() {
        return reserveFee;
    }

    public void setReserveFee(Double reserveFee) {
        this.reserveFee = reserveFee;
    }

    public String getReserveMoney() {
        return reserveMoney;
    }

    public void setReserveMoney(String reserveMoney) {
        this.reserveMoney = reserveMoney;
    }

    public Double getServerFee() {
        // Multiplying by 100 and dividing by 10000 divides the stored value by 100, so a stored
        // 50.0 reads back as 0.5; a null set through setServerFee throws NullPointerException here
        // on unboxing.
        return serverFee * 100L / 10000;
    }

    public void setServerFee(Double serverFee) {
        this.serverFee = serverFee;
    }

    public String getServerFeeText() {
        // Builds the text from the rescaled value, not the raw field, so a stored 50.0 gives
        // "0.5".
        return String.valueOf(getServerFee());
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
