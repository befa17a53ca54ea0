/*
 * Adds merchant-list filter fields to the paging data inherited from PageData: chnName, a keyword,
 * a scope, and a start and end time, all as strings. Only accessors are defined here, and the page
 * fields come from the parent, so one object carries both the filter and the page position for a
 * query.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.PageData;

public class ShangHuShaiXuanResultModel extends PageData {
    private String chnName;
    private String endTime;
    private String keyword;
    private String scope;
    private String startTime;

    public String getChnName() {
        return chnName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getScope() {
        return scope;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
