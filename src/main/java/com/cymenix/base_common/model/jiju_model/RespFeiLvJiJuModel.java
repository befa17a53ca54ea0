/*
 * Holds one machine record from a response as plain text fields plus a local selected flag, with a
 * getter and setter for each. No method validates, trims or converts anything: every text field
 * starts as null until set, and selected starts as false. Values come back exactly as stored, so
 * any formatting, parsing or sorting happens in the code that reads them.
 */
package com.cymenix.base_common.model.jiju_model;

public class RespFeiLvJiJuModel {

    //激活子类型
    private String activeSubType;
    /**
     * bpId and bpName are stored separately and never checked against each other here, so a caller
     * that changes one must set the other itself.
     */
    private String bpId;
    private String bpName;
    //中文名称
    private String chnName;
    //更换类型
    private String exchangeType;
    //硬件型号
    private String hardwareType;
    private String id;
    //机具激活类型
    private String machineActivityType;
    //商户简称
    private String merShorName;
    //机构
    private String organization;
    /**
     * posBpName is its own field with no link to bpName in this class; setting one leaves the
     * other untouched.
     */
    private String posBpName;
    //所在区域
    private String sourceArea;

    //序号
    private String seqIndex;
    private String sn;

    //是否被选中
    private boolean selected;


    public String getActiveSubType() {
        return activeSubType;
    }

    public String getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public String getChnName() {
        return chnName;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getId() {
        return id;
    }

    public String getMachineActivityType() {
        return machineActivityType;
    }

    public String getMerShorName() {
        return merShorName;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPosBpName() {
        return posBpName;
    }

    /**
     * seqIndex is text, not a number, so ordering by it compares characters: "10" sorts before "9"
     * unless the caller parses it first.
     */
    public String getSeqIndex() {
        return seqIndex;
    }

    public String getSn() {
        return sn;
    }

    public String getSourceArea() {
        return sourceArea;
    }

    /**
     * selected is the only boolean field, so it defaults to false rather than null; setSelected is
     * the only way it changes.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setActiveSubType(String activeSubType) {
        this.activeSubType = activeSubType;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMachineActivityType(String machineActivityType) {
        this.machineActivityType = machineActivityType;
    }

    public void setMerShorName(String merShorName) {
        this.merShorName = merShorName;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPosBpName(String posBpName) {
        this.posBpName = posBpName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSeqIndex(String seqIndex) {
        this.seqIndex = seqIndex;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSourceArea(String sourceArea) {
        this.sourceArea = sourceArea;
    }
}
