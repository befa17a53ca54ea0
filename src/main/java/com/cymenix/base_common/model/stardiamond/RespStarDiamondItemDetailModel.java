/*
 * Read-only Serializable row of three strings. starNumber is text, so it needs parsing before any
 * arithmetic, and all three are null when unfilled.
 */
package com.cymenix.base_common.model.stardiamond;

import java.io.Serializable;

public class RespStarDiamondItemDetailModel implements Serializable {
    private String auditStatusStr;
    private String createTime;
    private String starNumber;

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStarNumber() {
        return starNumber;
    }
}
