/*
 * Paged request that adds one direction string to PageData's paging fields, null until set.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

public class ReqJiJuHuaBoJiLuModel extends PageData {
    private String direction;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
