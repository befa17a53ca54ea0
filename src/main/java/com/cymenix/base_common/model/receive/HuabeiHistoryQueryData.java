/*
 * Paged query adding a date range and a status filter, all strings that stay null until set.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.PageData;

public class HuabeiHistoryQueryData extends PageData {
    /**
     * Nothing here checks that endDate falls after startDate; any order or format set is kept.
     */
    private String endDate;
    private String startDate;
    private String status;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
