/*
 * Form request for looking up regions, carrying a channel code, a level id and a parent id over
 * FormData. Callers set pid to the region whose children they want and adjust levelId for the
 * depth being queried.
 */
package com.cymenix.base_common.model.city;

import com.cymenix.base_common.model.base.FormData;

public class CityQueryData extends FormData {
    /**
     * 渠道号
     */

    private String chnCode;
    /**
     * 省市区级别
     */
    private String levelId = "1";
    /**
     * 省市区id
     */
    private String pid;

    public String getChnCode() {
        return chnCode;
    }
    /**
     * Returns "1" unless setLevelId was called, because the field is initialized to "1" in its
     * declaration.
     */
    public String getLevelId() {
        return levelId;
    }
    public String getPid() {
        return pid;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }
    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }

}
