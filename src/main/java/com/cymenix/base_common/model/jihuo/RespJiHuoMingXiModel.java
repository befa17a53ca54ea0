/*
 * Holds one row of an activation detail list: model, merchant name, agent name, serial number and
 * activation time, all as strings. It has no logic, every field is null until its setter runs, and
 * each getter returns the stored value as is.
 */
package com.cymenix.base_common.model.jihuo;

/**
 * Description：激活明细列表model
 */
public class RespJiHuoMingXiModel {

    private String hardwareType; //机器类型
    private String merShorName;  //商户名
    private String shortName;    //代理商名
    private String sn;   //sn号
    /**
     * Kept as a string and never parsed here.
     */
    private String activeTime;

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getHardwareType() {
        return hardwareType;
    }


    public String getMerShorName() {
        return merShorName;
    }


    public String getShortName() {
        return shortName;
    }


    public String getSn() {
        return sn;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setMerShorName(String merShorName) {
        this.merShorName = merShorName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
