/*
 * Carries the login response as a UserModel plus many display values (points, profits,
 * transactions, team counts, flags and messages), each kept as a String with plain getters and
 * setters on top of CommonResult. The only logic copies member fields into memInfo. setMemInfo
 * copies each of nine fields into the new UserModel when that field is non-empty at that moment,
 * and setLevelName later pushes its value to memInfo if one is present. The order of calls
 * matters: levelName reaches memInfo whether set before or after it, while the other eight fields
 * reach it only if they hold a value when setMemInfo runs.
 */
package com.cymenix.base_common.model.member;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

public class LoginResult extends CommonResult {

    /**
     * Target of the copying below; it is null until setMemInfo is called, which is why
     * setLevelName checks it first.
     */
    private UserModel memInfo;
    private String address;
    private String agentIntegral;
    private String flameValue;
    private String integralSum;
    private String levelName;
    private String myPoints;
    /**
     * This class has no getter or setter for seating, nor for assessmentFlagName, assessName,
     * agentLevelName, parentIconUrl, parentName and parentPhone; their only use here is being
     * copied into memInfo by setMemInfo.
     */
    private String seating;
    private String integralYsbigSum;
    private String assessmentFlagName;
    private String assessName;
    private String agentLevelName;
    private String profit;
    private String transaction;
    private String todayProfit;
    private String todayTransaction;
    private String monthProfit;
    private String monthTransaction;
    private String topMonthTransaction;
    private String parentIconUrl;
    private String parentName;
    private String parentPhone;
    private String enableSetLevel;
    private String TeamProfit;
    private String TeamTransaction;
    private String monthTeamProfit;
    private String registrationId;
    private String activeNumber;
    private String teamNumber;
    private String sendNumber;
    private String withdrawSum;
    private String totalLowSum;
    private String dandelionAcct;

    private String couponMoney;
    private String showPublicPlatoon;
    private String showUpButton;
    private String merchantNumber;
    private String huaboMessage;

    private String message;
    private String message1;


    public String getActiveNumber() {
        return activeNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentIntegral() {
        return agentIntegral;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getDandelionAcct() {
        return dandelionAcct;
    }

    public String getEnableSetLevel() {
        return enableSetLevel;
    }

    public String getFlameValue() {
        return flameValue;
    }

    public String getHuaboMessage() {
        return huaboMessage;
    }

    public String getIntegralSum() {
        return integralSum;
    }

    public String getIntegralYsbigSum() {
        return integralYsbigSum;
    }

    public String getLevelName() {
        return levelName;
    }

    public UserModel getMemInfo() {
        return memInfo;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMonthProfit() {
        return monthProfit;
    }

    public String getMonthTeamProfit() {
        return monthTeamProfit;
    }

    public String getMonthTransaction() {
        return monthTransaction;
    }

    public String getMyPoints() {
        return myPoints;
    }

    public String getProfit() {
        return profit;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getSendNumber() {
        return sendNumber;
    }

    public String getShowPublicPlatoon() {
        return showPublicPlatoon;
    }

    public String getShowUpButton() {
        return showUpButton;
    }

    public String getTeamNumber() {
        return teamNumber;
    }

    public String getTeamProfit() {
        return TeamProfit;
    }

    public String getTeamTransaction() {
        return TeamTransaction;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public String getTodayTransaction() {
        return todayTransaction;
    }

    public String getTopMonthTransaction() {
        return topMonthTransaction;
    }

    public String getTotalLowSum() {
        return totalLowSum;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getWithdrawSum() {
        return withdrawSum;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentIntegral(String agentIntegral) {
        this.agentIntegral = agentIntegral;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setDandelionAcct(String dandelionAcct) {
        this.dandelionAcct = dandelionAcct;
    }

    public void setEnableSetLevel(String enableSetLevel) {
        this.enableSetLevel = enableSetLevel;
    }

    public void setFlameValue(String flameValue) {
        this.flameValue = flameValue;
    }

    public void setHuaboMessage(String huaboMessage) {
        this.huaboMessage = huaboMessage;
    }

    public void setIntegralSum(String integralSum) {
        this.integralSum = integralSum;
    }

    public void setIntegralYsbigSum(String integralYsbigSum) {
        this.integralYsbigSum = integralYsbigSum;
    }

    /**
     * Keeps levelName and memInfo's level name in step once memInfo is set; unlike setMemInfo it
     * also passes null or empty values through, so setLevelName(null) clears the level name on
     * memInfo.
     */
    public void setLevelName(String levelName) {
        this.levelName = levelName;
        // Without this guard a call made before setMemInfo would throw NullPointerException; in
        // that case the value waits in levelName and setMemInfo copies it later if it is
        // non-empty.
        if(memInfo!=null){
            memInfo.setLevelName(levelName);
        }
    }

    /**
     * Stores the model, then copies each locally held value into it, skipping any that
     * StringUtils.isEmpty treats as null or zero-length, so an empty local value never overwrites
     * what the model already has. Example: with levelName "A" and parentName null, the model gets
     * level name "A" and keeps its own parent name. The argument must not be null while any of the
     * nine fields is non-empty, since the copy calls a method on it.
     */
    public void setMemInfo(UserModel memInfo) {
        this.memInfo = memInfo;
        // Works through this.memInfo, the argument just stored, so the copies land on the new
        // model and a previously set model is left as it was.
        if (!StringUtils.isEmpty(levelName)){
            this.memInfo.setLevelName(levelName);
        }

        if (!StringUtils.isEmpty(seating)) {
            this.memInfo.setSeating(seating);
        }

        if (!StringUtils.isEmpty(assessmentFlagName)){
            this.memInfo.setAssessmentFlagName(assessmentFlagName);
        }

        if (!StringUtils.isEmpty(assessName)){
            this.memInfo.setAssessName(assessName);
        }

        if (!StringUtils.isEmpty(agentLevelName)){
            this.memInfo.setAgentLevelName(agentLevelName);
        }

        if (!StringUtils.isEmpty(parentIconUrl)){
            this.memInfo.setParentIconUrl(parentIconUrl);
        }

        if (!StringUtils.isEmpty(parentName)){
            this.memInfo.setParentName(parentName);
        }

        if (!StringUtils.isEmpty(parentPhone)){
            this.memInfo.setParentPhone(parentPhone);
        }

        // enableSetLevel reaches memInfo only here, because setEnableSetLevel does not forward its
        // value the way setLevelName does.
        if (!StringUtils.isEmpty(enableSetLevel)){
            this.memInfo.setEnableSetLevel(enableSetLevel);
        }
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public void setMonthProfit(String monthProfit) {
        this.monthProfit = monthProfit;
    }

    public void setMonthTeamProfit(String monthTeamProfit) {
        this.monthTeamProfit = monthTeamProfit;
    }

    public void setMonthTransaction(String monthTransaction) {
        this.monthTransaction = monthTransaction;
    }

    public void setMyPoints(String myPoints) {
        this.myPoints = myPoints;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    public void setShowPublicPlatoon(String showPublicPlatoon) {
        this.showPublicPlatoon = showPublicPlatoon;
    }

    public void setShowUpButton(String showUpButton) {
        this.showUpButton = showUpButton;
    }

    public void setTeamNumber(String teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setTeamProfit(String teamProfit) {
        TeamProfit = teamProfit;
    }

    public void setTeamTransaction(String teamTransaction) {
        TeamTransaction = teamTransaction;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public void setTodayTransaction(String todayTransaction) {
        this.todayTransaction = todayTransaction;
    }

    public void setTopMonthTransaction(String topMonthTransaction) {
        this.topMonthTransaction = topMonthTransaction;
    }

    public void setTotalLowSum(String totalLowSum) {
        this.totalLowSum = totalLowSum;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setWithdrawSum(String withdrawSum) {
        this.withdrawSum = withdrawSum;
    }
}
