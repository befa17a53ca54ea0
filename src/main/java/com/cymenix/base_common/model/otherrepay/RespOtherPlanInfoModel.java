/*
 * Serializable response bean for one repayment plan, holding amounts, dates and codes as raw
 * strings. Four getters derive display values: getCardNoLast4 masks the card number,
 * getProgressText computes a capped percentage from the paid and total amounts, getSchedule wraps
 * the schedule value as sent, and getStatusText resolves status, stopType and refundStatus through
 * StatusShowTool. Several fields those getters read are declared further down the class, after the
 * getters.
 */
package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.emptycard.StatusShowTool;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RespOtherPlanInfoModel implements Serializable {
    private String alreadyAcct;
    private String bankName;
    private String billDate;
    private String cardNo;
    private String endDate;
    private String fee;
    private String id;
    private String lineName;
    private String paymentDate;
    private String qpayAmt;
    private String rpayAmt;

    public String getAlreadyAcct() {
        return alreadyAcct;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns the last four characters of cardNo, e.g. 6222021234567890 gives 7890. A null cardNo
     * throws NullPointerException and one shorter than four characters makes substring throw; both
     * are caught and four asterisks are returned instead.
     */
    public String getCardNoLast4() {
        try {
            return cardNo.substring(cardNo.length() - 4);
        } catch (Exception er) {
            return "****";
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getLineName() {
        return lineName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * Builds 进度 (progress), a newline, and the paid share as a whole percent capped at 100.
     * alreadyAcct over repayTotalAmt keeps four decimals rounded down, is multiplied by 100 and
     * truncated by intValue: 250 of 1000 gives 0.2500, 25.0000, then 25%; 1 of 3 gives 0.3333 and
     * 33%; 1200 of 1000 gives 120 and the cap yields 100%. Both fields must be numeric strings and
     * the total non-zero, or BigDecimal throws, and nothing here catches it.
     */
    public String getProgressText() {
        return "进度\n" + Math.min
                (new BigDecimal(alreadyAcct)
                        .divide(new BigDecimal(repayTotalAmt), 4, RoundingMode.DOWN).multiply(new BigDecimal(100)).intValue(), 100) + "%";
    }

    public String getQpayAmt() {
        return qpayAmt;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRepayTotalAmt() {
        return repayTotalAmt;
    }

    public String getRpayAmt() {
        return rpayAmt;
    }

    /**
     * Unlike getProgressText this does no arithmetic: schedule is shown as sent, so a null
     * schedule prints as null%.
     */
    public String getSchedule() {
        return "进度\n" + schedule + "%";
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Passes the three raw codes in the order status, stopType, refundStatus and returns the text
     * of what StatusShowTool.getStatus gives back; the mapping from codes to text lives in that
     * tool.
     */
    public String getStatusText() {
        return StatusShowTool.getStatus(getStatus(), getStopType(), getRefundStatus()).getText();
    }

    public String getStopType() {
        return stopType;
    }

    /**
     * Declaring these after the getters has no effect on access; field order in Java changes only
     * layout.
     */
    private String refundStatus;
    private String repayTotalAmt;
    private String schedule;
    private String startDate;
    private String status;
    private String stopType;
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setAlreadyAcct(String alreadyAcct) {
        this.alreadyAcct = alreadyAcct;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setQpayAmt(String qpayAmt) {
        this.qpayAmt = qpayAmt;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRepayTotalAmt(String repayTotalAmt) {
        this.repayTotalAmt = repayTotalAmt;
    }

    public void setRpayAmt(String rpayAmt) {
        this.rpayAmt = rpayAmt;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }

}
