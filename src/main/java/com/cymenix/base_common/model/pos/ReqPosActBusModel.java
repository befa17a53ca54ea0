/*
 * FormData request adding one areaCode string; no format check is made when it is set.
 */
package com.cymenix.base_common.model.pos;

import com.cymenix.base_common.model.base.FormData;

public class ReqPosActBusModel extends FormData {
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
