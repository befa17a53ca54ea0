/*
 * Form request carrying a start date and an end date as strings. Nothing here checks their format
 * or that the start comes before the end.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.FormData;

public class ReqFinSumModel extends FormData {
    private String endDate;
    private String startDate;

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
}
