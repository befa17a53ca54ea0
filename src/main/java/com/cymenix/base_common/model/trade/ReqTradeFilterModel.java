/*
 * Adds trade search conditions to PageData's paging fields: a date range, hardware type, sn and
 * transaction type. All of them are strings and are set field by field. Nothing here parses the
 * dates or checks that startDate precedes endDate, so their format and order are up to the caller.
 */
package com.cymenix.base_common.model.trade;

import com.cymenix.base_common.model.base.PageData;

/**
 * 交易查询条件类
 */
public class ReqTradeFilterModel extends PageData {
    private String endDate;
    private String hardwareType;
    private String sn;
    private String startDate;
    private String transType;

    public String getEndDate() {
        return endDate;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getSn() {
        return sn;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTransType() {
        return transType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
