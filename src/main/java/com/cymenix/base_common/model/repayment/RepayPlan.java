/*
 * Describes one repayment plan as returned by the API, holding ids, amounts as strings, counters,
 * status codes, card, area and audit fields on top of CommonResult. Almost every member is a plain
 * getter or setter; a few fields are declared down among the setters, which Java allows because
 * member order does not matter. The only logic is a month derived from createTime and two flags,
 * getCanPause and getCanRerun, that decide from the status, refund status and stop type codes
 * which actions the plan allows. String checks use the blankj StringUtils, which treat null as
 * empty and compare null without throwing.
 */
package com.cymenix.base_common.model.repayment;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

/**
 * 还款计划
 */
public class RepayPlan extends CommonResult {
    /**
     * 计划Id
     */
    private String id;
    /**
     *  用户Id
     */
    private String userId;

    /**
     * 	银行卡卡批次号
     */
    private String tatSimpleId;
    /**
     * 	实际还款金额.
     */
    private String rpayAmt;
    /**
     * 	还款金额.
     */
    private String qpayAmt;
    /**
     * 	还款总金额.
     */
    private String repayTotalAmt = "0.00";
    /**
     * 	还款状态.
     */
    private String status;
    /**
     * 	还款类型.
     */
    private Integer repayType;
    /**
     * 	还款次数
     */
    private Integer repayCount;
    private Integer repayCountExcute;
    /**
     * 	版本
     */
    private Integer version;
    /**
     * 	优惠券ID
     */
    private String memCouponId;

    /**
     * 停止类型
     */
    private String stopType;

    /**
     * 	计划类型
     */
    private Integer planType;
    /**
     * 	还款天数
     */
    private Integer repayDays;
    /**
     * 	还款区域码
     */
    private String repayAreaCode;
    private String shortName;
    /**
     * 	银行卡.
     */
    private String cardNo;

    private String refundStatus;

    /**
     * getMonth reads this string and needs at least seven characters when it is not empty.
     */
    private String createTime;

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCity() {
        return this.city;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getDeleteStatus() {
        return this.deleteStatus;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public String getId() {
        return this.id;
    }

    public String getMemCouponId() {
        return this.memCouponId;
    }

    public String getModifier() {
        return this.modifier;
    }

    public String getMonth() {
        // Null or "" is returned unchanged; otherwise the first seven characters are kept, so a
        // "yyyy-MM-dd HH:mm:ss" value gives its "yyyy-MM" prefix, and a non-empty value shorter
        // than seven characters throws StringIndexOutOfBoundsException.
        return StringUtils.isEmpty(this.createTime) ? this.createTime : this.createTime.substring(0, 7);
    }

    public Integer getPlanType() {
        return this.planType;
    }

    public String getProvince() {
        return this.province;
    }

    public String getQpayAmt() {
        return this.qpayAmt;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    public String getRepayAreaCode() {
        return this.repayAreaCode;
    }

    public Integer getRepayCount() {
        return this.repayCount;
    }

    public Integer getRepayCountExcute() {
        return this.repayCountExcute;
    }

    public Integer getRepayDays() {
        return this.repayDays;
    }

    /**
     * Starts as "0.00", so it reads that way until a setter replaces it.
     */
    public String getRepayTotalAmt() {
        return this.repayTotalAmt;
    }

    public String getRepayTotalAmtText() {
        // String.valueOf on a String returns it unchanged, except that a null total turns into the
        // text "null".
        return String.valueOf(this.repayTotalAmt);
    }

    public Integer getRepayType() {
        return this.repayType;
    }

    public String getRpayAmt() {
        return this.rpayAmt;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStopType() {
        return this.stopType;
    }

    public String getTatSimpleId() {
        return this.tatSimpleId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setCardNo(String value) {
        this.cardNo = value;
    }

    /**
     * city, updateTime, deleteStatus, errmsg, modifier and province are declared here among the
     * setters, yet the getters above use them without problem since fields are visible across the
     * whole class.
     */
    private String city;

    public void setCity(String value) {
        this.city = value;
    }

    private String updateTime;

    public void setCreateTime(String value) {
        this.createTime = value;
    }

    private Integer deleteStatus;

    public void setDeleteStatus(Integer value) {
        this.deleteStatus = value;
    }

    private String errmsg;

    public void setErrmsg(String value) {
        this.errmsg = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setMemCouponId(String value) {
        this.memCouponId = value;
    }

    public void setModifier(String value) {
        this.modifier = value;
    }

    private String modifier;

    public void setPlanType(Integer value) {
        this.planType = value;
    }

    private String province;

    public void setProvince(String value) {
        this.province = value;
    }

    public void setQpayAmt(String value) {
        this.qpayAmt = value;
    }

    public void setRefundStatus(String value) {
        this.refundStatus = value;
    }

    public void setRepayAreaCode(String value) {
        this.repayAreaCode = value;
    }

    public void setRepayCount(Integer value) {
        this.repayCount = value;
    }

    public void setRepayCountExcute(Integer value) {
        this.repayCountExcute = value;
    }

    public void setRepayDays(Integer value) {
        this.repayDays = value;
    }

    public void setRepayTotalAmt(String value) {
        this.repayTotalAmt = value;
    }

    public void setRepayType(Integer value) {
        this.repayType = value;
    }

    public void setRpayAmt(String value) {
        this.rpayAmt = value;
    }

    public void setShortName(String value) {
        this.shortName = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setStopType(String value) {
        this.stopType = value;
    }

    public void setTatSimpleId(String value) {
        this.tatSimpleId = value;
    }

    public void setUpdateTime(String value) {
        this.updateTime = value;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public void setVersion(Integer value) {
        this.version = value;
    }

    public boolean getCanPause() {
        // True only for status codes "0" and "1"; a null status compares as unequal, so it yields
        // false rather than throwing.
        return StringUtils.equals("0", getStatus())
                || StringUtils.equals("1", getStatus());
    }

    public boolean getCanRerun() {
        // All three checks must hold: status "3", refund status "0" and a stop type other than
        // "1"; a null stop type counts as not "1", so status "3" with refund status "0" and no
        // stop type returns true.
        return StringUtils.equals("3", getStatus())
                && StringUtils.equals("0", getRefundStatus())
                && !StringUtils.equals("1", getStopType());
    }
}
