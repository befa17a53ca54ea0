/*
 * Paged filter for the user's own device list. It extends PageData with an activation date range,
 * model, status and serial-number search, all as strings. One model serves the all, activated, not
 * activated and unbound views by changing machineStatus, and every field starts null.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

/**
 * Description：我的机具全部，已激活，未激活，已解绑筛选参数
 */
public class ReqWoDeJiJuFilterModel extends PageData {

    /**
     * activeTimeEnd : 激活日期结束时间
     * activeTimeStart : 激活日期开始时间
     * hardwareType : 机具型号
     * machineStatus : 机具状态 0是未激活，1是已激活，2是已解绑
     * sn : 模糊查询sn，模糊匹配
     */

    private String activeTimeEnd;
    private String activeTimeStart;
    private String hardwareType;
    /**
     * Held as text, so codes 0, 1 and 2 go out as strings; null leaves the status unset.
     */
    private String machineStatus;
    private String sn; //一个字符是模糊查询

    public String getActiveTimeEnd() {
        return activeTimeEnd;
    }

    public String getActiveTimeStart() {
        return activeTimeStart;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getMachineStatus() {
        return machineStatus;
    }

    public String getSn() {
        return sn;
    }

    public void setActiveTimeEnd(String activeTimeEnd) {
        this.activeTimeEnd = activeTimeEnd;
    }

    public void setActiveTimeStart(String activeTimeStart) {
        this.activeTimeStart = activeTimeStart;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
