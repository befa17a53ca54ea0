/*
 * Read-only Serializable row of five strings and one int. When a value is missing, the strings
 * read as null and statusColor reads as 0.
 */
package com.cymenix.base_common.model.zhuanzhang;

import java.io.Serializable;

public class RespZhuanZhangMingXiItemModel implements Serializable {
    private String accountTypeStr;
    private String amount;
    private String createTime;
    /**
     * If it is used as an ARGB colour int, the default 0 is fully transparent.
     */
    private int statusColor;
    private String statusStr;
    private String toId;

    public String getAccountTypeStr() {
        return accountTypeStr;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getToId() {
        return toId;
    }
}
