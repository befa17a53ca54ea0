/*
 * Request parameters for a month-scoped ranking query, adding year and month strings to the
 * inherited PageData paging fields; no format is checked here.
 */
package com.cymenix.base_common.model.rank;

import com.cymenix.base_common.model.base.PageData;

public class ReqMonthRankModel extends PageData{

    /**
     * Starts as "1" and changes only if setAppFlag is called.
     */
    private String appFlag = "1";
    private String month;
    private String year;

    public String getAppFlag() {
        return appFlag;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setAppFlag(String appFlag) {
        this.appFlag = appFlag;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
