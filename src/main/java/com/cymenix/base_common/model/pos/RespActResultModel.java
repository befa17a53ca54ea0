/*
 * Serializable result with read-only code and msg strings, each null when absent.
 */
package com.cymenix.base_common.model.pos;

import java.io.Serializable;

public class RespActResultModel implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
