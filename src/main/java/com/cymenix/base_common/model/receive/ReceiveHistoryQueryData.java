/*
 * A paged query for receive history that takes a list filter and turns its status choice into a
 * transaction-status code.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.ListFilterData;
import com.cymenix.base_common.model.base.PageData;

public class ReceiveHistoryQueryData extends PageData {
    // 订单状况
    private Integer tranStatus;
    // 起始日期
    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    public Integer getTranStatus() {
        return tranStatus;
    }


    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTranStatus(Integer tranStatus) {
        // Filter index 0 means no status filter and becomes null, and every other index shifts
        // down by one, so 3 becomes 2. A null argument throws while unboxing.
        if(tranStatus == 0){
            this.tranStatus = null;
        }else {
            this.tranStatus = tranStatus - 1;
        }
    }

    public ReceiveHistoryQueryData(ListFilterData filterData) {
        super(filterData);
        // super(filterData) runs first with whatever was passed; when it is null, both fields stay
        // null.
        if(filterData == null){
            return;
        }
        int status = filterData.getStatus();
        // Uses the same mapping as setTranStatus, with 0 becoming null and others minus one, but
        // writes the field directly.
        this.tranStatus = status == 0 ? null : status - 1;
        this.startDate = filterData.getMonth();
    }
}
