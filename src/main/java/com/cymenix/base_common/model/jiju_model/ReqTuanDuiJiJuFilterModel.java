/*
 * Paged filter for the team device list. It extends PageData with strings for a date range, model,
 * keyword, status, sort order and scope. All seven filters start null and are stored exactly as
 * set. The class checks no codes, so values must match those in the notes.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

/**
 * Description：团队机具过滤参数
 */
public class ReqTuanDuiJiJuFilterModel extends PageData {

    /**
     * Nothing checks that the end comes after activeTimeStart; both are sent as given.
     */
    private String activeTimeEnd;  //激活日期结束时间
    private String activeTimeStart; //激活日期开始时间
    private String hardwareType;    //机具型号
    /**
     * Stored as given, with no trimming or length check.
     */
    private String keyword;         //查询一个字符是模糊，两个字符是精确查询
    private String machineStatus;   //机具状态 0是未激活，1是已激活,2是已解绑
    /**
     * Only desc and asc are noted, but any other value is stored without complaint.
     */
    private String order;           //desc降序，asc是升序，目前只有商户数排序
    private String scope;           //查询范围，N是直属，Y是团队，M是我名下
    

    public String getActiveTimeEnd() {
        return activeTimeEnd;
    }

    public String getActiveTimeStart() {
        return activeTimeStart;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMachineStatus() {
        return machineStatus;
    }

    public String getOrder() {
        return order;
    }

    public String getScope() {
        return scope;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
