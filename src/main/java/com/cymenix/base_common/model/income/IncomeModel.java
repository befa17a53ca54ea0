/*
 * Holds balance and profit amounts and formats some of them as text. The five Double amounts are
 * stored raw and scaled on read: each getter returns 0 for null and otherwise divides by 100. The
 * Text getters pass those scaled values to ResUtil.getString8 with either the pattern_yuan or the
 * pattern_number resource. The String fields pass through untouched.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.R;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.model.base.CommonResult;

public class IncomeModel extends CommonResult {
    /**
     * Starts at 0 like the other Double amounts, but a setter can still store null, which the
     * getters then turn into 0.
     */
    private Double awardAcct = 0D;

    /** 可提现额 */
    private Double cashBalance = 0D;
    /**
     * rebateSum, tempAcct, todayProfit and yesterdayProfit are strings and are not divided by 100,
     * unlike the Double amounts.
     */
    private String rebateSum;
    /** 本月累计收益 */
    private Double monthProfit = 0D;
    private String tempAcct;
    private String todayProfit;
    /** 总余额 */
    private Double totalBalance = 0D;
    /** 总收益 */
    private Double totalProfit = 0D;
    private String upLevelName;
    private String yesterdayProfit;

    public Double getAwardAcct() {
        // For example, a stored 5000 gives 50.0, and a stored null gives 0.0 rather than an
        // exception.
        return awardAcct == null ? 0 : awardAcct * 100 / 10000;
    }

    public String getAwardAcctText() {
        return ResUtil.getString8(R.string.pattern_yuan, new Double[]{getAwardAcct()});
    }

    public Double getCashBalance() {
        return cashBalance == null ? 0 : cashBalance * 100 / 10000;
    }

    public String getEnableRemainText() {
        // Formats the cash balance, not the total balance, and uses pattern_number rather than
        // pattern_yuan.
        return ResUtil.getString8(R.string.pattern_number, new Double[]{getCashBalance()});
    }

    public Double getMonthProfit() {
        return monthProfit == null ? 0 : monthProfit * 100 / 10000;
    }

    public String getProfitText() {
        return ResUtil.getString8(R.string.pattern_yuan, new Double[]{getMonthProfit()});
    }

    public String getRebateSum() {
        return rebateSum;
    }

    public String getTempAcct() {
        return tempAcct;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public Double getTotalBalance() {
        return totalBalance == null ? 0 : totalBalance * 100 / 10000;
    }

    public String getTotalIncomeText() {
        // Reads totalProfit through getTotalProfit, so the text shows the scaled value formatted
        // with pattern_number.
        return ResUtil.getString8(R.string.pattern_number, new Double[]{getTotalProfit()});
    }

    public Double getTotalProfit() {
        return totalProfit == null ? 0 : totalProfit * 100 / 10000;
    }

    public String getTotalRemainText() {
        // Formats totalBalance with pattern_yuan, and the value comes from getTotalBalance rather
        // than the raw field.
        return ResUtil.getString8(R.string.pattern_yuan, new Double[]{getTotalBalance()});
    }

    public String getUpLevelName() {
        return upLevelName;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public void setAwardAcct(Double awardAcct) {
        this.awardAcct = awardAcct;
    }

    public void setCashBalance(Double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setMonthProfit(Double monthProfit) {
        this.monthProfit = monthProfit;
    }

    public void setRebateSum(String rebateSum) {
        this.rebateSum = rebateSum;
    }

    public void setTempAcct(String tempAcct) {
        this.tempAcct = tempAcct;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUpLevelName(String upLevelName) {
        this.upLevelName = upLevelName;
    }

    public void setYesterdayProfit(String yesterdayProfit) {
        this.yesterdayProfit = yesterdayProfit;
    }
}
