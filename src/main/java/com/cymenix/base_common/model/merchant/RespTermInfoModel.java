/*
 * Holds one terminal record with its agent, hardware, merchant and turnover fields, and adds two
 * display getters that replace empty values with defaults.
 */
package com.cymenix.base_common.model.merchant;

import com.blankj.utilcode.util.StringUtils;

public class RespTermInfoModel {
    private String agentName;//运营中心名称
    private String agentNo;//运营中心id
    private String agentPhone;//运营中心绑定的手机号
    private String hardwareType;//硬件类型
    private String merNo;//商编
    private String money;//总流水
    private String sn;
    private String terminalId;

    public String getAgentName() {
        return agentName;
    }

    /**
     * Display form of agentName: null or empty gives the placeholder text, while getAgentName
     * still returns the raw value for callers that need to detect a missing name.
     */
    public String getAgentNameStr() {
        return StringUtils.isEmpty(agentName) ? "未实名" : agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getMerNo() {
        return merNo;
    }

    /**
     * Never returns null: null or empty money becomes "0.00", and any other value passes through
     * unformatted, so "12.5" stays "12.5".
     */
    public String getMoney() {
        return StringUtils.isEmpty(money) ? "0.00" : money;
    }

    public String getSn() {
        return sn;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
