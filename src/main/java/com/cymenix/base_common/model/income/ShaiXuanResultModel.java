/*
 * Holds a chosen list filter as unparsed strings: a start date, an end date and an operation. It
 * implements Serializable so a filled instance can be written through Java serialization, for
 * example into an Android Intent extra.
 */
package com.cymenix.base_common.model.income;

import java.io.Serializable;

public class ShaiXuanResultModel implements Serializable {
    private String endDate;
    private String operation;
    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getOperation() {
        return operation;
    }

    public String getStartDate() {
        return startDate;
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
