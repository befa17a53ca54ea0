/*
 * Holds one reward lookup record as plain text fields with a getter and setter each; nothing is
 * parsed or checked, and unset fields stay null.
 */
package com.cymenix.base_common.model.jiju_model;

public class RespGuLiJinFindModel {

    //活动名称
    private String activityName;
    //创建时间
    private String createTime;
    //id
    private String id;
    //终端商户名称
    private String merName;
    //终端商户号
    private String merNo;
    //奖励金额
    private String number;
    //sn
    private String sn;
    //更新时间
    private String updateTime;

    public String getActivityName() {
        return activityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerNo() {
        return merNo;
    }

    /**
     * The reward amount comes back as the raw string, so a caller doing arithmetic must parse it
     * and handle null or non-numeric text itself.
     */
    public String getNumber() {
        return number;
    }

    public String getSn() {
        return sn;
    }

    /**
     * createTime and updateTime are both kept as text; comparing them as strings only orders them
     * correctly if both use the same fixed-width format.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
