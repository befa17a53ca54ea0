/*
 * Paged request that adds a pond id string to PageData's paging fields; it is null until set.
 */
package com.cymenix.base_common.model.luckypan;

import com.cymenix.base_common.model.base.PageData;

public class ReqAwardRecordModel extends PageData {
    private String pondId;

    public String getPondId() {
        return pondId;
    }

    public void setPondId(String pondId) {
        this.pondId = pondId;
    }
}
