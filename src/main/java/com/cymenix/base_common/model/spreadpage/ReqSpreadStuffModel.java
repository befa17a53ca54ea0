/*
 * Paged request adding status and type filters; both are plain strings left null until set, with
 * no check against allowed values.
 */
package com.cymenix.base_common.model.spreadpage;

import com.cymenix.base_common.model.base.PageData;

public class ReqSpreadStuffModel extends PageData {
    private String status;
    private String type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
