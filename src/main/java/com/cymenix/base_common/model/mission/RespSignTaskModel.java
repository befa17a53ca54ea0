/*
 * Holds a sign-in task's identity, description and two string flags, and turns those flags into
 * booleans for the caller.
 */
package com.cymenix.base_common.model.mission;

import com.blankj.utilcode.util.StringUtils;

public class RespSignTaskModel {

    private String id;
    private String remark;//介绍
    private String signStatus;
    private String signSwitch;
    private String subjectName;
    private String ticketId;

    /**
     * True only when signSwitch is exactly "1"; null, "0", "true" or " 1" all give false, since
     * StringUtils.equals compares the whole text and handles null without throwing.
     */
    public boolean canSign() {
        return StringUtils.equals("1", getSignSwitch());
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSignSwitch() {
        return signSwitch;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignSwitch(String signSwitch) {
        this.signSwitch = signSwitch;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Applies the same exact-"1" test as canSign, but to signStatus, so the two results are
     * independent and either can be true without the other.
     */
    public boolean todaySigned() {
        return StringUtils.equals("1", getSignStatus());
    }
}
