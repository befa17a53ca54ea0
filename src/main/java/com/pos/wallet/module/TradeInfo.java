/*
 * Mutable holder for the fields of one trade request, read and written through plain getters and
 * setters with no validation, defaults or derived values. Every field is a String and starts as
 * null. Amounts, times, versions and flags keep whatever text the caller sets, and any formatting
 * or parsing happens outside this class.
 */
package com.pos.wallet.module;

public class TradeInfo {
    private String busCode;
    private String busRuleCode;
    private String callBackUrl;
    private String chMerCode;
    /**
     * Held as a String here, while UpdateJposInfo keeps its currentVersion as an int, so values
     * copied between the two need conversion.
     */
    private String currentVersion;
    private String deviceIP;
    private String deviceLocation;
    private String deviceSN;
    private String deviceType;
    private String merType;
    private String orderCode;
    /**
     * No format is enforced; the caller decides how the time is written.
     */
    private String orderTime;
    private String orgCode;
    /**
     * Stored as text with no numeric check, so "1.00" and "100" are both kept exactly as given.
     */
    private String tranAmount;
    private String upFlag;
    /**
     * url and callBackUrl are independent fields; setting one does not change the other.
     */
    private String url;
    private String verCode;

    public String getBusCode() {
        return busCode;
    }

    public String getBusRuleCode() {
        return busRuleCode;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChMerCode() {
        return chMerCode;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public String getDeviceLocation() {
        return deviceLocation;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMerType() {
        return merType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public String getUpFlag() {
        return upFlag;
    }

    public String getUrl() {
        return url;
    }

    public String getVerCode() {
        return verCode;
    }

    /**
     * Setters accept null, which returns the field to its unset state.
     */
    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setBusRuleCode(String busRuleCode) {
        this.busRuleCode = busRuleCode;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public void setChMerCode(String chMerCode) {
        this.chMerCode = chMerCode;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMerType(String merType) {
        this.merType = merType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public void setUpFlag(String upFlag) {
        this.upFlag = upFlag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }
}
