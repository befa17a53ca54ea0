/*
 * Response holder for a single ranking entry, carrying level, profit, serial number and status as
 * plain strings alongside the result fields CommonResult supplies. Setters store values and
 * getters return them unchanged, with no parsing or validation.
 */
package com.cymenix.base_common.model.rank;

import com.cymenix.base_common.model.base.CommonResult;

public class RespBCRankModel extends CommonResult {

    private String level;
    private String profit;
    private String serialNumber;
    private String status;

    public String getLevel() {
        return level;
    }

    public String getProfit() {
        return profit;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
