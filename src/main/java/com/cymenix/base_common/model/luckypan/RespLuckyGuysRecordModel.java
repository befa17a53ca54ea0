/*
 * Read-only record holding one details string and nothing else.
 */
package com.cymenix.base_common.model.luckypan;

import java.io.Serializable;

public class RespLuckyGuysRecordModel implements Serializable {
    private String details;

    public String getDetails() {
        return details;
    }
}
