/*
 * CommonResult subtype adding one read-only id string, null when not filled.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.CommonResult;

public class RespPayResult extends CommonResult {
    private String id;

    public String getId() {
        return id;
    }
}
