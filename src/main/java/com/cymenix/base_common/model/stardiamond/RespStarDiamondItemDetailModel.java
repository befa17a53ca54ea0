package com.cymenix.base_common.model.stardiamond;

import java.io.Serializable;

public class RespStarDiamondItemDetailModel implements Serializable {
    private String auditStatusStr;
    private String createTime;
    private String starNumber;

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }
}
