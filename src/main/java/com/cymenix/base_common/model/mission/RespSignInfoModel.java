/*
 * Holds a sign-in summary for a month: the day list as SignItemModel entries, the period rewards
 * as SignEachRewardModel entries, and several counts. All counts are kept as strings, so callers
 * must parse them and handle null or non-numeric text themselves.
 */
package com.cymenix.base_common.model.mission;

import com.cymenix.base_common.model.base.CommonResult;

import java.util.List;

public class RespSignInfoModel extends CommonResult {
    /**
     * Both lists stay null until set, and the getters return the stored reference, so a caller
     * that changes a returned list changes this object too.
     */
    private List<SignItemModel> signDates;
    private List<SignEachRewardModel> signRewards;
    private String month;
    /**
     * signNumber, intervalNumber and the money, coupon and present counts are returned exactly as
     * received, with no empty-value default like the ones in other models.
     */
    private String signNumber;
    private String intervalNumber;
    private String moneyNumber;
    private String couponNumber;
    private String presentNumber;


    public String getCouponNumber() {
        return couponNumber;
    }

    public String getIntervalNumber() {
        return intervalNumber;
    }

    public String getMoneyNumber() {
        return moneyNumber;
    }

    public String getMonth() {
        return month;
    }

    public String getPresentNumber() {
        return presentNumber;
    }

    public List<SignItemModel> getSignDates() {
        return signDates;
    }

    public String getSignNumber() {
        return signNumber;
    }

    public List<SignEachRewardModel> getSignRewards() {
        return signRewards;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setIntervalNumber(String intervalNumber) {
        this.intervalNumber = intervalNumber;
    }

    public void setMoneyNumber(String moneyNumber) {
        this.moneyNumber = moneyNumber;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPresentNumber(String presentNumber) {
        this.presentNumber = presentNumber;
    }

    public void setSignDates(List<SignItemModel> signDates) {
        this.signDates = signDates;
    }

    public void setSignNumber(String signNumber) {
        this.signNumber = signNumber;
    }

    public void setSignRewards(List<SignEachRewardModel> signRewards) {
        this.signRewards = signRewards;
    }
}
