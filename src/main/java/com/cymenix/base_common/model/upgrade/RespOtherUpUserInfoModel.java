/*
 * Response on top of CommonResult holding a user's level name, real name and user id.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.CommonResult;

public class RespOtherUpUserInfoModel extends CommonResult{

    private String memLevelName;
    private String realName;
    private String userId;

    public String getMemLevelName() {
        return memLevelName;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * The id is a string, the same type as memId in ReqCdKeyUpModel and ReqCdKeyListModel.
     */
    public String getUserId() {
        return userId;
    }

    public void setMemLevelName(String memLevelName) {
        this.memLevelName = memLevelName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
