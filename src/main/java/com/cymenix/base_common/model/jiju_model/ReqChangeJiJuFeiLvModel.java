/*
 * Collects the parameters submitted to change a device's rate, as plain string fields on a
 * FormData subclass. Values pass through untouched and the class does no parsing or validation, so
 * composite values must already be in the server's format.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：调整机具费率提交参数
 */
public class ReqChangeJiJuFeiLvModel extends FormData {

    /**
     * bpId : 4261
     * bpValue : 50.0_5_3.5
     * chnCode : yylh
     * machineId :
     * transType : M0
     */

    private String bpId;
    /**
     * Sent as one string exactly as given, like the example above; it is not split here.
     */
    private String bpValue;
    private String chnCode;
    private String machineId;
    private String transType;

    public String getBpId() {
        return bpId;
    }

    public String getBpValue() {
        return bpValue;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getTransType() {
        return transType;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpValue(String bpValue) {
        this.bpValue = bpValue;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
