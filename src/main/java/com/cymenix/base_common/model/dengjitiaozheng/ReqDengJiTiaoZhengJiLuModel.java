/*
 * Request for a paged list that adds one updateUserId string to the paging fields inherited from
 * PageData. The setter stores the value unchanged.
 */
package com.cymenix.base_common.model.dengjitiaozheng;

import com.cymenix.base_common.model.base.PageData;

public class ReqDengJiTiaoZhengJiLuModel extends PageData {
    private String updateUserId;

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
