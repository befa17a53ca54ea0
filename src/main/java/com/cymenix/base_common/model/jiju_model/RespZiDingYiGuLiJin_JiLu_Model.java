/*
 * Records one change of a device from an old activity name to a new one, with creation time,
 * record id, machine name, serial number, status and user id, all as strings. Plain getters and
 * setters move the values in and out. getStatusText is the only derived value: it turns the status
 * code into a display label.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespZiDingYiGuLiJin_JiLu_Model implements Serializable {

    private String createTime;
    private String id;
    private String machinesName;
    private String newActivityName;
    private String oldActivityName;
    private String sn;
    /**
     * A raw status code that getStatusText compares as exact text, so "1" and " 1" are different.
     */
    private String status;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMachinesName() {
        return machinesName;
    }

    public void setMachinesName(String machinesName) {
        this.machinesName = machinesName;
    }

    public String getNewActivityName() {
        return newActivityName;
    }

    public void setNewActivityName(String newActivityName) {
        this.newActivityName = newActivityName;
    }

    public String getOldActivityName() {
        return oldActivityName;
    }

    public void setOldActivityName(String oldActivityName) {
        this.oldActivityName = oldActivityName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        // Only the exact string "1" maps to 修改成功. Every other value, including null, empty or "0",
        // maps to 修改失败, so any other success code would show as a failure.
        return StringUtils.equals("1", getStatus()) ? "修改成功" : "修改失败";
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
