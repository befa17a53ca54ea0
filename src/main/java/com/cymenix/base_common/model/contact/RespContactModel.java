/*
 * Holds the app configuration sent back by the contact or settings response: customer service
 * contacts, a long list of string switches for features, star and rebate values, plan settings,
 * and nested pay-manage and plan-message objects. Most members are plain accessors. A small set of
 * helper methods turn string switches into booleans by comparing against fixed codes, usually "1";
 * null or any other value gives false. planGoldModel is read by three helpers, so "0", "1" and "2"
 * each select a different mode and any other value selects none. canEnter combines the three
 * contact fields into one visibility check.
 */
package com.cymenix.base_common.model.contact;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class RespContactModel{

    private String customerPhone;
    private String wechat;
    private String publicWechat;
    private String enableGlory;
    /**
     * A primitive long, so it reads as 0 when the response never set it, rather than null.
     */
    private long starDateTime;
    private String starNumber;
    private String starToMoney;
    private String planAuth;
    private String authMessage1;
    private String authMessage2;
    private String couponMessage;
    private String signSwitch;
    private String enableWithdraw;
    private String enableQpay;
    /**
     * Only stored and returned here; no helper in this class interprets it.
     */
    private String oneSwitchNumber;
    private String planGoldModel;
    private String enableRepay;
    private String enableYunsfPay;
    private String enableHposUpStandard;
    private String enablePromotion;
    private String enableZhifbPay;
    private String enableMemLevelPublicPlatoon;
    private String enableStarDiamonds;
    private String enableRebate;
    private String enableRebateGive;
    /**
     * The minimum is kept as text, so any numeric comparison happens in the caller, which must
     * handle null or non-numeric values.
     */
    private String rebateMinRechargeMoney;
    private String enableOneSwitch;
    private String enablePublicPlatoon;
    private String enablePublicPlatoonSuper;
    private String enablePublicPlatoonSenior;
    private String enablePresellShare;

    private String ccpaySwitch;
    private String friendBillSwitch;

    /**
     * A primitive int, defaulting to 0 when absent, so callers cannot tell a missing value from an
     * explicit 0.
     */
    private int customPlanDay;
    /**
     * May be null when the response omits it; the getter returns the stored list itself, with no
     * copy or empty default.
     */
    private List<TatPayManageList> tatPayManageList;
    private TatPayManageMap tatPayManageMap;
    /**
     * Nested PlanMessageModel with its own message, area, date, money and number strings; null if
     * the response omits it.
     */
    private PlanMessageModel planMessageMap;
    /**
     * Has no getter or setter of its own and is read directly by isEnableConsumeCoupon.
     */
    private String enableConsumeCoupon;
    private String randomSubtractionInfo ;


    /**
     * 微信、公众号、客服电话任一不为空时返回true
     * @return
     */
    public boolean canEnter() {
        // Counts non-empty contact fields; StringUtils.isEmpty treats both null and "" as empty.
        // For example, wechat "abc" with the other two null gives a count of 1, so the method
        // returns true; all three null or "" gives 0 and false.
        int flag = 0;
        if (!StringUtils.isEmpty(getWechat())) {
            flag++;
        }
        if (!StringUtils.isEmpty(getPublicWechat())) {
            flag++;
        }
        if (!StringUtils.isEmpty(getCustomerPhone())) {
            flag++;
        }
        return flag > 0;
    }

    /**
     * True only when signSwitch is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean canShowSign() {
       return StringUtils.equals("1", getSignSwitch());
    }

    /**
     * Same rule applied to friendBillSwitch: only "1" enables it.
     */
    public boolean enableFriendBill() {
      return   StringUtils.equals("1", getFriendBillSwitch());
    }

    public String getAuthMessage1() {
        return authMessage1;
    }

    public String getAuthMessage2() {
        return authMessage2;
    }

    public String getCcpaySwitch() {
        return ccpaySwitch;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public int getCustomPlanDay() {
        return customPlanDay;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getEnableGlory() {
        return enableGlory;
    }

    public String getEnableHposUpStandard() {
        return enableHposUpStandard;
    }

    public String getEnableMemLevelPublicPlatoon() {
        return enableMemLevelPublicPlatoon;
    }

    public String getEnableOneSwitch() {
        return enableOneSwitch;
    }

    public String getEnablePresellShare() {
        return enablePresellShare;
    }

    public String getEnablePromotion() {
        return enablePromotion;
    }

    public String getEnablePublicPlatoon() {
        return enablePublicPlatoon;
    }

    public String getEnablePublicPlatoonSenior() {
        return enablePublicPlatoonSenior;
    }

    public String getEnablePublicPlatoonSuper() {
        return enablePublicPlatoonSuper;
    }

    public String getEnableQpay() {
        return enableQpay;
    }

    public String getEnableRebate() {
        return enableRebate;
    }

    public String getEnableRebateGive() {
        return enableRebateGive;
    }

    public String getEnableRepay() {
        return enableRepay;
    }

    public String getEnableStarDiamonds() {
        return enableStarDiamonds;
    }

    public String getEnableWithdraw() {
        return enableWithdraw;
    }

    public String getEnableYunsfPay() {
        return enableYunsfPay;
    }

    public String getEnableZhifbPay() {
        return enableZhifbPay;
    }

    public String getFriendBillSwitch() {
        return friendBillSwitch;
    }

    public String getOneSwitchNumber() {
        return oneSwitchNumber;
    }

    public String getPlanAuth() {
        return planAuth;
    }

    public String getPlanGoldModel() {
        return planGoldModel;
    }

    public PlanMessageModel getPlanMessageMap() {
        return planMessageMap;
    }

    public String getPublicWechat() {
        return publicWechat;
    }

    public String getRandomSubtractionInfo() {
        return randomSubtractionInfo;
    }

    public String getRebateMinRechargeMoney() {
        return rebateMinRechargeMoney;
    }

    public String getSignSwitch() {
        return signSwitch;
    }

    public long getStarDateTime() {
        return starDateTime;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarToMoney() {
        return starToMoney;
    }

    public List<TatPayManageList> getTatPayManageList() {
        return tatPayManageList;
    }

    /**
     * Returns the object stored by setTatPayManagerMap; both accessors carry the TatPayManagerMap
     * spelling, while the field is named tatPayManageMap.
     */
    public TatPayManageMap getTatPayManagerMap() {
        return tatPayManageMap;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * True only for planGoldModel "2". It is one of three mutually exclusive checks: "0" for
     * isFirstDecimal, "1" for isPlanGoldModel and "2" here. A null or unknown value makes all
     * three return false.
     */
    public boolean isEachDecimal() {
        return StringUtils.equals("2",getPlanGoldModel());
    }

    /**
     * Reads the field directly and is true only for "1"; the absent case, null, gives false.
     */
    public boolean isEnableConsumeCoupon() {
        return StringUtils.equals("1",enableConsumeCoupon);
    }

    /**
     * Each of these is* switch helpers goes through its getter and returns true only for exactly
     * "1", so values such as " 1" or "true" count as off.
     */
    public boolean isEnableOneSwitch() {
        return StringUtils.equals("1", getEnableOneSwitch());
    }

    public boolean isEnableQpay() {
        return StringUtils.equals("1",getEnableQpay());
    }
    public boolean isEnableRepay() {
        return StringUtils.equals("1",getEnableRepay());
    }

    public boolean isEnableWithdraw() {
        return StringUtils.equals("1",getEnableWithdraw());
    }

    /**
     * True only for planGoldModel "0"; see isEachDecimal for how the three mode codes split.
     */
    public boolean isFirstDecimal() {
       return StringUtils.equals("0", getPlanGoldModel());
    }

    /**
     * True only for planGoldModel "1".
     */
    public boolean isPlanGoldModel() {
      return StringUtils.equals("1", getPlanGoldModel());
    }

    public void setAuthMessage1(String authMessage1) {
        this.authMessage1 = authMessage1;
    }

    public void setAuthMessage2(String authMessage2) {
        this.authMessage2 = authMessage2;
    }

    public void setCcpaySwitch(String ccpaySwitch) {
        this.ccpaySwitch = ccpaySwitch;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCustomPlanDay(int customPlanDay) {
        this.customPlanDay = customPlanDay;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setEnableGlory(String enableGlory) {
        this.enableGlory = enableGlory;
    }

    public void setEnableHposUpStandard(String enableHposUpStandard) {
        this.enableHposUpStandard = enableHposUpStandard;
    }

    public void setEnableMemLevelPublicPlatoon(String enableMemLevelPublicPlatoon) {
        this.enableMemLevelPublicPlatoon = enableMemLevelPublicPlatoon;
    }

    public void setEnableOneSwitch(String enableOneSwitch) {
        this.enableOneSwitch = enableOneSwitch;
    }

    public void setEnablePresellShare(String enablePresellShare) {
        this.enablePresellShare = enablePresellShare;
    }

    public void setEnablePromotion(String enablePromotion) {
        this.enablePromotion = enablePromotion;
    }

    public void setEnablePublicPlatoon(String enablePublicPlatoon) {
        this.enablePublicPlatoon = enablePublicPlatoon;
    }

    public void setEnablePublicPlatoonSenior(String enablePublicPlatoonSenior) {
        this.enablePublicPlatoonSenior = enablePublicPlatoonSenior;
    }

    public void setEnablePublicPlatoonSuper(String enablePublicPlatoonSuper) {
        this.enablePublicPlatoonSuper = enablePublicPlatoonSuper;
    }

    public void setEnableQpay(String enableQpay) {
        this.enableQpay = enableQpay;
    }

    public void setEnableRebate(String enableRebate) {
        this.enableRebate = enableRebate;
    }

    public void setEnableRebateGive(String enableRebateGive) {
        this.enableRebateGive = enableRebateGive;
    }

    public void setEnableRepay(String enableRepay) {
        this.enableRepay = enableRepay;
    }

    public void setEnableStarDiamonds(String enableStarDiamonds) {
        this.enableStarDiamonds = enableStarDiamonds;
    }

    public void setEnableWithdraw(String enableWithdraw) {
        this.enableWithdraw = enableWithdraw;
    }

    public void setEnableYunsfPay(String enableYunsfPay) {
        this.enableYunsfPay = enableYunsfPay;
    }

    public void setEnableZhifbPay(String enableZhifbPay) {
        this.enableZhifbPay = enableZhifbPay;
    }

    public void setFriendBillSwitch(String friendBillSwitch) {
        this.friendBillSwitch = friendBillSwitch;
    }

    public void setOneSwitchNumber(String oneSwitchNumber) {
        this.oneSwitchNumber = oneSwitchNumber;
    }

    public void setPlanAuth(String planAuth) {
        this.planAuth = planAuth;
    }

    public void setPlanGoldModel(String planGoldModel) {
        this.planGoldModel = planGoldModel;
    }

    public void setPlanMessageMap(PlanMessageModel planMessageMap) {
        this.planMessageMap = planMessageMap;
    }

    public void setPublicWechat(String publicWechat) {
        this.publicWechat = publicWechat;
    }

    public void setRandomSubtractionInfo(String randomSubtractionInfo) {
        this.randomSubtractionInfo = randomSubtractionInfo;
    }

    public void setRebateMinRechargeMoney(String rebateMinRechargeMoney) {
        this.rebateMinRechargeMoney = rebateMinRechargeMoney;
    }

    public void setSignSwitch(String signSwitch) {
        this.signSwitch = signSwitch;
    }

    public void setStarDateTime(long starDateTime) {
        this.starDateTime = starDateTime;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    public void setStarToMoney(String starToMoney) {
        this.starToMoney = starToMoney;
    }

    public void setTatPayManageList(List<TatPayManageList> tatPayManageList) {
        this.tatPayManageList = tatPayManageList;
    }

    public void setTatPayManagerMap(TatPayManageMap tatPayManageMap) {
        this.tatPayManageMap = tatPayManageMap;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
