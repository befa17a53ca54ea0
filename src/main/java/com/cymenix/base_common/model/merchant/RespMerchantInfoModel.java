/*
 * Holds one merchant record with raw string fields filled through setters, plus a few derived
 * getters for display and permission checks. canBuy, canNotBuy and canViewTerm each test one field
 * against a fixed value. getAgentName and getRealName swap an empty value for a fixed placeholder
 * text. None of these getters depends on another, so they can be called in any order once the
 * fields are filled.
 */
package com.cymenix.base_common.model.merchant;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.TextUtil;

import java.util.Locale;

public class RespMerchantInfoModel {
    private String activeSubType;
    private String agentId;//运营id
    private String agentName;
    private String bpName;
    private String createTime;//创建时间
    private String hardwareType;//硬件类型
    private String merNo;//商编
    private String merPhone;//商户手机号
    private String id;
    private String isZxGulijin;
    private String merName;
    private String terminalId;//终端号
    private String chnCode;
    private String activeTime;

    /**
     * True when activeSubType is null or empty; any other value, even a blank " ", makes it false
     * because only length zero counts as empty.
     */
    public boolean canBuy() {
        return StringUtils.isEmpty(getActiveSubType());
    }

    /**
     * True only when isZxGulijin is exactly "0"; null, an empty string or "00" all give false. It
     * reads a different field from canBuy, so it is not simply the inverse of canBuy.
     */
    public boolean canNotBuy() {
        return StringUtils.equals("0", getIsZxGulijin());
    }

    /**
     * Returns false when chnCode is null, which is checked before toLowerCase runs.
     * Locale.ROOT keeps the lowercasing independent of the device locale, so "FU" and
     * "Fu" both match.
     */
    public boolean canViewTerm() {
        return getChnCode() != null && StringUtils.equals("fu", getChnCode().toLowerCase(Locale.ROOT));
    }

    public String getActiveSubType() {
        return activeSubType;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getAgentId() {
        return agentId;
    }

    /**
     * Returns the placeholder text when agentName is null or empty, so this getter never returns
     * null and cannot tell an unset name from one equal to the placeholder.
     */
    public String getAgentName() {
        return StringUtils.isEmpty(agentName) ? "未实名" : agentName;
    }

    public String getBpName() {
        return bpName;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHalfYearMoney() {
        return halfYearMoney;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getId() {
        return id;
    }

    public String getIsZxGulijin() {
        return isZxGulijin;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getMerPhone() {
        return merPhone;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    /**
     * Builds the display phone by passing the raw merPhone to TextUtil.maskMiddle, with 3 before
     * it and 4 after it as arguments; the exact output is set by that helper.
     */
    public String getPhoneStr() {
        return TextUtil.maskMiddle(3, getMerPhone(), 4);
    }

    /**
     * Uses the same placeholder fallback as getAgentName, applied to realName.
     */
    public String getRealName() {
        return StringUtils.isEmpty(realName) ? "未实名" : realName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Declared after the getters but used like the other fields; realName feeds getRealName's
     * fallback, and the two money values are returned unchanged by their getters.
     */
    private String realName;
    private String halfYearMoney;
    private String monthMoney;

    public void setActiveSubType(String activeSubType) {
        this.activeSubType = activeSubType;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHalfYearMoney(String halfYearMoney) {
        this.halfYearMoney = halfYearMoney;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsZxGulijin(String isZxGulijin) {
        this.isZxGulijin = isZxGulijin;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMerPhone(String merPhone) {
        this.merPhone = merPhone;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
