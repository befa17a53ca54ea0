/*
 * Holds a withdrawal summary for an account overview as plain strings: sums for withdrawal,
 * shopping and other balances, the minimum amounts for withdrawing and for the other balance, and
 * a remark. Each field has only a matching getter and setter, with no parsing or checks, so
 * callers must turn the amount strings into numbers themselves.
 */
package com.cymenix.base_common.model.income;

public class RespZhangHuZongLanTixianModel {
    /**
     * All six fields start null and stay null until their setter runs, so a partly filled response
     * shows up as null rather than as an empty or zero amount.
     */
    private String minMoneyOther;
    private String minMoneyWithdraw;
    private String otherSum;
    private String remark;
    private String shoppingSum;
    private String withdrawSum;

    public String getMinMoneyOther() {
        return minMoneyOther;
    }

    public String getMinMoneyWithdraw() {
        return minMoneyWithdraw;
    }

    public String getOtherSum() {
        return otherSum;
    }

    public String getRemark() {
        return remark;
    }

    public String getShoppingSum() {
        return shoppingSum;
    }

    public String getWithdrawSum() {
        return withdrawSum;
    }

    public void setMinMoneyOther(String minMoneyOther) {
        this.minMoneyOther = minMoneyOther;
    }

    public void setMinMoneyWithdraw(String minMoneyWithdraw) {
        this.minMoneyWithdraw = minMoneyWithdraw;
    }

    public void setOtherSum(String otherSum) {
        this.otherSum = otherSum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShoppingSum(String shoppingSum) {
        this.shoppingSum = shoppingSum;
    }

    public void setWithdrawSum(String withdrawSum) {
        this.withdrawSum = withdrawSum;
    }
}
