/*
 * Read-only reply with an index and a number, both kept as strings and not parsed here.
 */
package com.cymenix.base_common.model.luckypan;

import java.io.Serializable;

public class RespLuckyResultModel implements Serializable {
    private String index;
    private String number;

    public String getIndex() {
        return index;
    }

    public String getNumber() {
        return number;
    }
}
