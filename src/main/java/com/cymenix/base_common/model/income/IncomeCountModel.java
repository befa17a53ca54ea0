/*
 * Holds month and yesterday figures for handled cards and profit. Setters store the raw numbers
 * and each getter divides by 100 on read, so setMonthProfit(123456) reads back as 1234.56.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.CommonResult;

public class IncomeCountModel extends CommonResult {
    /** 本月操作卡 */
    private double monthHandleCard;
    /** 本月收益 */
    private double monthProfit;
    /**
     * getYestHandleCard scales this the same way as the other three, so card counts also come back
     * divided by 100; for example, 300 reads as 3.0.
     */
    private double yestHandleCard;
    /** 昨日收益 */
    private double yestProfit;

    public double getMonthHandleCard() {
        return monthHandleCard * 100 / 10000;
    }

    public double getMonthProfit() {
        return monthProfit * 100 / 10000;
    }

    public double getYestHandleCard() {
        return yestHandleCard * 100 / 10000;
    }

    public double getYestProfit() {
        return yestProfit * 100 / 10000;
    }

    public void setMonthHandleCard(double monthHandleCard) {
        this.monthHandleCard = monthHandleCard;
    }

    public void setMonthProfit(double monthProfit) {
        this.monthProfit = monthProfit;
    }

    public void setYestHandleCard(double yestHandleCard) {
        this.yestHandleCard = yestHandleCard;
    }

    public void setYestProfit(double yestProfit) {
        this.yestProfit = yestProfit;
    }
}
