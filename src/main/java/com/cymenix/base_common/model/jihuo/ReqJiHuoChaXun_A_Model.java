/*
 * Carries the filters for an activation query as plain strings on a FormData-based request. Each
 * field starts null and is filled only by its setter, with no checks or conversions, so the caller
 * must supply values in the form the server expects.
 */
package com.cymenix.base_common.model.jihuo;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiHuoChaXun_A_Model extends FormData {

    private String activeTime; //查询所有值传空 查询本月传currentDate，上月传pastDate，自选时间传otherDate
    /**
     * End of the range, passed through unchanged; nothing checks that it comes after startTime.
     */
    private String endTime;
    private String hardwareType;    //查询所有值传空 查询指定机型传机型名称 如SM401
    private String startTime;
    private String type;

    public String getActiveTime() {
        return activeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
