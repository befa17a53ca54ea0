/*
 * Read-only reply carrying only the message of a liveness check.
 */
package com.cymenix.base_common.model.cert;

import java.io.Serializable;

public class RespLiveNessResultModel implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
