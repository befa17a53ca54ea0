/*
 * Adds an account type, an operation and dates to PageData, each stored as the String passed in.
 * The single date and the startDate/endDate range are separate fields. Nothing checks that they
 * agree or that the start comes before the end.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.PageData;

public class ReqZhangHu_0_Model extends PageData {
    private String acctType;
    private String date;
    private String endDate;
    private String operation;
    private String startDate;

    public String getAcctType() {
        return acctType;
    }

    public String getDate() {
        return date;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOperation() {
        return operation;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
