/*
 * Request form carrying a target level id, a payCertUrl, a remark and a remittance type, all plain
 * strings.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqOfflineProffModel extends FormData {

    /**
     * The level id is a string here, while LevelUpPayData and LevelUpQueryData hold a level as
     * Integer.
     */
    private String levelId; // 待升级等级id
    private String payCertUrl;
    private String remark;

    private String type;    // 汇款类型

    public String getLevelId() {
        return levelId;
    }

    public String getPayCertUrl() {
        return payCertUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setPayCertUrl(String payCertUrl) {
        this.payCertUrl = payCertUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }
}
