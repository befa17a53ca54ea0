/*
 * Holds a total count and an unactivated count as strings. Nothing here checks how the two relate,
 * such as whether unActive is at most total.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespTuanDuiJiJuModel implements Serializable {
    private String total;
    private String unActive;

    public String getTotal() {
        return total;
    }

    public String getUnActive() {
        return unActive;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnActive(String unActive) {
        this.unActive = unActive;
    }
}
