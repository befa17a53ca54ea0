/*
 * Models one step of a repayment plan with eighteen string fields and adds derived display values:
 * a text label and a color resource chosen from tranType, and a first-item flag read from the
 * shared static list firstItems. Whoever builds the list must add the chosen instances to
 * firstItems before getIsFirst is read. Because the list is static, entries stay until someone
 * removes them.
 */
package com.cymenix.base_common.model.emptycard;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;

import java.util.ArrayList;
import java.util.List;

public class EmptyRepayPlanDetail {
    /**
     * Shared by every instance and never cleared in this class. contains uses equals, which this
     * class does not override, so membership is by object identity, and a copy with equal fields
     * is not found.
     */
    public static List<EmptyRepayPlanDetail> firstItems = new ArrayList<>();

    private String amount;
    private String batch;
    private String cardNo;
    private String day;
    private String fee;
    private String idCard;
    private String ordinal;
    private String phone;
    private String planId;
    private String refundStatus;
    private String respMsg;
    private String status;
    private String stopType;
    private String tatId;
    private String time;
    private String tranType;
    private String userId;
    private String userName;

    public String getAmount() {
        return amount;
    }

    public String getBatch() {
        return batch;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDay() {
        return day;
    }

    public String getFee() {
        return fee;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Scans firstItems linearly, so the cost grows with the list. An instance that was never added
     * returns false.
     */
    public boolean getIsFirst(){
        return firstItems.contains(this);
    }

    public String getOrdinal() {
        return ordinal;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getStopType() {
        return stopType;
    }

    public String getTatId() {
        return tatId;
    }

    public String getTime() {
        return time;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * Returns a color resource id from R, not a color value, so the view must resolve it. A
     * tranType of "1" gives text_primary; anything else, including null, gives text_green.
     */
    public int getTranTypeColor(){
        return StringUtils.equals("1", tranType) ? R.color.text_primary : R.color.text_green;
    }

    /**
     * Uses the same test as the color: "1" gives the first label, and every other value, null
     * included, falls to the second label, so an unknown type shows as the second.
     */
    public String getTranTypeText(){
        return StringUtils.equals("1", tranType) ? "消费" : "还款";
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
