/*
 * Request form, built on FormData, that carries a merchant number plus start and end dates as
 * plain strings; nothing here checks the date format or that the start comes before the end.
 */
package com.cymenix.base_common.model.merchant;

import com.cymenix.base_common.model.base.FormData;

public class ReqTermInfoModel extends FormData {
    private String endDate;//结束日期
    private String merNo;//商编
    private String startDate;//开始日期

    public String getEndDate() {
        return endDate;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
