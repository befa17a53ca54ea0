/*
 * A response holder built on CommonResult for five configuration strings: an app id, a business
 * id, a pid, an rsa2 value and a target id. Each one is exposed through a getter and setter pair
 * that does no checking.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.cymenix.base_common.model.base.CommonResult;

public class RespPosAlipayPropertiesModel extends CommonResult {

    private String appId;
    private String businessId;
    private String pid;
    /**
     * rsa2 is stored and returned as the exact string received; nothing in this class parses,
     * trims or checks it.
     */
    private String rsa2;
    private String targetId;

    public String getAppId() {
        return appId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getPid() {
        return pid;
    }

    public String getRsa2() {
        return rsa2;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRsa2(String rsa2) {
        this.rsa2 = rsa2;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
