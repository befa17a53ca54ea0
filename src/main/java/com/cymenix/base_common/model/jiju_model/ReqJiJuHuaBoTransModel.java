/*
 * Parameters for submitting a device transfer: the chosen device IDs, the target member, and an
 * SMS code with its ID, all as strings on FormData.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：机具划拨提交参数
 */
public class ReqJiJuHuaBoTransModel extends FormData {

    /**
     * The caller must do the joining; this field stores the already joined string, so an empty
     * selection sends whatever string the caller passes.
     */
    private String machineIds;  //所选机具的ID列表，之间用","分割
    private String smsCode; //手机验证码
    private String smsId; //短信ID
    private String targetMemId; //目标商户/代理商ID

    public String getMachineIds() {
        return machineIds;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsId() {
        return smsId;
    }

    public String getTargetMemId() {
        return targetMemId;
    }

    public void setMachineIds(String machineIds) {
        this.machineIds = machineIds;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public void setTargetMemId(String targetMemId) {
        this.targetMemId = targetMemId;
    }
}
