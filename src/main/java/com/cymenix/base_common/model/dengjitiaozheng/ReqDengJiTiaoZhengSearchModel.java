/*
 * Request carrying only an updateUserId besides the inherited FormData fields. Unlike the paged
 * record request, it extends FormData, not PageData.
 */
package com.cymenix.base_common.model.dengjitiaozheng;

import com.cymenix.base_common.model.base.FormData;

public class ReqDengJiTiaoZhengSearchModel extends FormData {
    private String updateUserId;

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
