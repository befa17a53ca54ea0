/*
 * Member detail response giving real name, creation time, phone number and a referral type code as
 * strings, on top of the CommonResult fields.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.CommonResult;

public class RespMeminfoDjModel extends CommonResult {
    private String realName;
    private String createTime;
    private String phoneNumber;


    /**
     * 推荐类型 1 代表直推
     */
    private String tuiType;

    public String getCreateTime() {
        return createTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns the raw code unchanged. The code "1" marks a direct referral; any other value is not
     * interpreted here.
     */
    public String getTuiType() {
        return tuiType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTuiType(String tuiType) {
        this.tuiType = tuiType;
    }
}
