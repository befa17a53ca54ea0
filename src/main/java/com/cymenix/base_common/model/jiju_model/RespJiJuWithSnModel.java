/*
 * Holds one device record found by serial number: activation type and time, hardware type,
 * organization, receive date, sequence index, machine and merchant names, plus a selection flag.
 * Every value except the flag is a String, and each getter and setter reads or writes its field
 * directly, with no checks or conversion.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespJiJuWithSnModel implements Serializable {
    private String activeSubType;
    private String activeTime;
    private String hardwareType;
    private String id;
    private String machineName;
    private String organization;
    private String receiveDate;
    /**
     * Starts false and changes only through setSelected. Its accessors drop the "is" prefix of the
     * field name, so they are isSelected() and setSelected().
     */
    private boolean isSelected;
    private String seqIndex;
    private String sn;
    /**
     * The getter and setter use the same merShorName spelling, so renaming the field means
     * renaming both of them.
     */
    private String merShorName;//商户名

    public String getActiveSubType() {
        return activeSubType;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getId() {
        return id;
    }

    public void setActiveSubType(String activeSubType) {
        this.activeSubType = activeSubType;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getSeqIndex() {
        return seqIndex;
    }

    public void setSeqIndex(String seqIndex) {
        this.seqIndex = seqIndex;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMerShorName() {
        return merShorName;
    }

    public void setMerShorName(String merShorName) {
        this.merShorName = merShorName;
    }
}
