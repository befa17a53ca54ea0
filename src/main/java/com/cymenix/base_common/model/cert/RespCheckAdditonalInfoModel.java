/*
 * Read-only reply pairing a result code with its message, both kept as strings with no setters.
 */
package com.cymenix.base_common.model.cert;

import java.io.Serializable;

public class RespCheckAdditonalInfoModel implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
