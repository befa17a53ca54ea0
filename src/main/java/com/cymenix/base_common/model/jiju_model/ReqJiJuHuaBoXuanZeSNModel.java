/*
 * Paged filter for choosing devices to transfer, using PageData for page fields and adding flags
 * and filters as strings. No defaults are set, so any field the server needs, such as the status
 * noted as 1, must be set by the caller.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

/**
 * Description：划拨机具选择台数参数
 */
public class ReqJiJuHuaBoXuanZeSNModel extends PageData {

    /**
     * bossFlag : Y
     * hardwareType : Y
     * machineStatus : Y
     * machinesName : Y
     * sn : a400b6b9727e0da6941766cf04a62a01
     */

    private String bossFlag;    //查询我代理商下的传N，查询跨代理商boss的传Y
    /**
     * Sent as the raw string code; the list in the note is not checked here.
     */
    private String hardwareType; //要查询的机具种类码 1MP311B/2D318B/3MP327B/4D328B/5MP350B/6D358B/7D368B/8D368S_H_ZBT/9SM100/10SM101/11SM200/12SM300/13SM301/14SM400/15SM401/16SM500/17SM501/18SM950/19G81/20G82/21G90/22G91/23G92/24G99/25G0/26SM523
    /**
     * Not defaulted in code despite the note, so a new instance sends null until setMachineStatus
     * is called.
     */
    private String machineStatus; //默认传1
    private String machinesName; //要查询的机具名称ID 查询全部传参Y
    private String sn; //要查询的机具sn号

    public String getBossFlag() {
        return bossFlag;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getMachineStatus() {
        return machineStatus;
    }

    public String getMachinesName() {
        return machinesName;
    }

    public String getSn() {
        return sn;
    }

    public void setBossFlag(String bossFlag) {
        this.bossFlag = bossFlag;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

    public void setMachinesName(String machinesName) {
        this.machinesName = machinesName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
