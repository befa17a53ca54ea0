/*
 * Response row holding five strings: a creation time, a member id, a modifier id, and the level
 * names before and after a change. Nothing is parsed, so createTime stays in whatever text form
 * the source supplied.
 */
package com.cymenix.base_common.model.dengjitiaozheng;

public class RespDengJiTiaoZhengJiLuModel {

    private String createTime;
    private String memId;
    private String modifierId;
    /**
     * newLevelName and oldLevelName are independent, and nothing here checks that they differ.
     */
    private String newLevelName;
    private String oldLevelName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public String getNewLevelName() {
        return newLevelName;
    }

    public void setNewLevelName(String newLevelName) {
        this.newLevelName = newLevelName;
    }

    public String getOldLevelName() {
        return oldLevelName;
    }

    public void setOldLevelName(String oldLevelName) {
        this.oldLevelName = oldLevelName;
    }
}
