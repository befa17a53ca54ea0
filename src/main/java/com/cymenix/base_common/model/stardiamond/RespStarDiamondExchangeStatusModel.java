/*
 * Response giving the state of a star-diamond exchange: a raw audit status code with its display
 * text, a star count, a start and end time, a prompt message and a summed count. All of these are
 * strings on top of the CommonResult fields.
 */
package com.cymenix.base_common.model.stardiamond;

import com.cymenix.base_common.model.base.CommonResult;

public class RespStarDiamondExchangeStatusModel extends CommonResult {
    /**
     * auditStatus holds the raw code and auditStatusStr its text. Nothing here keeps the two in
     * step, so set both together.
     */
    private String auditStatus;
    private String auditStatusStr;
    private String starNumber;
    /**
     * The start and end times are opaque strings. No format is parsed, and no check ensures the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String promptMessage;
    private String starNumberSum;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarNumberSum() {
        return starNumberSum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    public void setStarNumberSum(String starNumberSum) {
        this.starNumberSum = starNumberSum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
