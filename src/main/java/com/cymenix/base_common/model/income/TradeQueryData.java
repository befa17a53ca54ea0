/*
 * Builds the paging and filter parameters for a trade query from a ListFilterData, turning its
 * status index into an operation name.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.ListFilterData;
import com.cymenix.base_common.model.base.PageData;

public class TradeQueryData extends PageData {
    private String operation;
    private String operationType;
    private String startDate;

    /**
     * types is indexed by the filter status: status 0 leaves operation null so no operation filter
     * applies, and status 2 picks types[2]; the array must be longer than any status used. A null
     * filterData still goes to the parent constructor before the early return, which leaves all
     * three fields null. operationType is set only through its setter.
     */
    public TradeQueryData(ListFilterData filterData, String[] types) {
        super(filterData);
        if (filterData == null) return;
        startDate = filterData.getMonth();
        operation = filterData.getStatus() == 0 ? null : types[filterData.getStatus()];
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
