/*
 * Request parameters for a week-scoped ranking query, adding one week string to the inherited
 * paging fields.
 */
package com.cymenix.base_common.model.rank;

import com.cymenix.base_common.model.base.PageData;

public class ReqWeekRankModel extends PageData{

    /**
     * Starts as "1" until setAppFlag replaces it.
     */
    private String appFlag = "1";
    private String week;

    public String getAppFlag() {
        return appFlag;
    }

    public String getWeek() {
        return week;
    }

    public void setAppFlag(String appFlag) {
        this.appFlag = appFlag;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
