/*
 * Holds one statistics row with a date, profit, transaction and update time, all Strings returned
 * exactly as stored. Unlike IncomeModel it does not extend CommonResult, so it carries only these
 * four fields.
 */
package com.cymenix.base_common.model.income;

public class RespTongJiModel {
    private String date;
    /** 总收益 */
    private String profit;
    private String transaction;
    private String updateTime;

    public String getDate() {
        return date;
    }

    public String getProfit() {
        return profit;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
