/*
 * Request holding a levelId and an updateUserId on top of the inherited FormData fields. Both are
 * plain strings that start null, are stored as given and are never checked here.
 */
package com.cymenix.base_common.model.dengjitiaozheng;

import com.cymenix.base_common.model.base.FormData;

public class ReqDengJiTiaoZhengModifyModel extends FormData {

    private String levelId;
    private String updateUserId;

    public String getLevelId() {
        return levelId;
    }
    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
