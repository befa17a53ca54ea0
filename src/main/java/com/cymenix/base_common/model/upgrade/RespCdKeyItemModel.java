/*
 * One row of a cd key list response, holding the key, its creation and activation times, its
 * status and the target level name, all as strings on top of CommonResult.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.CommonResult;

public class RespCdKeyItemModel extends CommonResult {

    /**
     * 激活时间
     */
    private String activeTime;

    /**
     * 券号
     */
    private String cdKey;

    /**
     * 创建日期
     */
    private String createTime;

    /**
     * 卡券激活状态
     */
    private String status;

    /**
     * 升级用户等级
     */
    private String targetLevelName;

    /**
     * Times are kept as the strings received; nothing here parses or formats them.
     */
    public String getActiveTime() {
        return activeTime;
    }

    public String getCdKey() {
        return cdKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Status stays a raw string; unlike RespOfflineHistoryModel, this class does not map it to
     * display text.
     */
    public String getStatus() {
        return status;
    }

    public String getTargetLevelName() {
        return targetLevelName;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setCdKey(String cdKey) {
        this.cdKey = cdKey;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetLevelName(String targetLevelName) {
        this.targetLevelName = targetLevelName;
    }
}
