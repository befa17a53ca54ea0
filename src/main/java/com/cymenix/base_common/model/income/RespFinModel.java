/*
 * Read-only record of a money amount and its creation date, both kept as raw strings.
 */
package com.cymenix.base_common.model.income;

import java.io.Serializable;

public class RespFinModel implements Serializable {
    private String createDate;
    private String money;

    public String getCreateDate() {
        return createDate;
    }

    public String getMoney() {
        return money;
    }
}
