package com.cymenix.base_common.model.rank;

import java.io.Serializable;

/** One on-order (pre-licensed) platoon income row: amount in fen, time and note. */
public class RespOnOrderDetailModel implements Serializable {
    /**
     * money stays a String here; parsing it into a number, and any unit conversion, is left to
     * callers.
     */
    private String money;
    private String createTime;
    private String remark;

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }
}
