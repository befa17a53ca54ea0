/*
 * Holds a page number, a page size and a date range; every value is stored as set, with no
 * validation.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.FormData;

public class ReqFinListModel extends FormData {
    /**
     * current is an int, so it is 0 until setCurrent is called.
     */
    private int current;
    private String endDate;
    /** 页大小 */
    private String size = "10";
    private String startDate;

    public int getCurrent() {
        return current;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSize() {
        return size;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
