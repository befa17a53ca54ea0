/*
 * Paged list filter that adds a month, a selected status index and an array of status labels.
 * getStatusText maps the index to its label.
 */
package com.cymenix.base_common.model.base;

/**
 * 列表filterData基类
 */
public class ListFilterData extends PageData {
    private String month;
    private int status;
    private String[] statusArr;

    public String getMonth() {
        return month;
    }

    /** 初始状态是status为0 */
    public int getStatus() {
        return status;
    }

    public String[] getStatusArr() {
        return statusArr;
    }
    public String getStatusText() {
        // Returns null for a null or empty array. Otherwise status must be a valid index, or an
        // ArrayIndexOutOfBoundsException is thrown.
        return statusArr == null || statusArr.length == 0 ? null : statusArr[status];
    }


    public void setMonth(String month) {
        this.month = month;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusArr(String[] statusArr) {
        this.statusArr = statusArr;
    }

}
