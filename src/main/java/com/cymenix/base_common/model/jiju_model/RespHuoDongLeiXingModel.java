/*
 * Holds one activity type record as plain text fields with a getter and setter for each. Even
 * counts and amounts such as qualifiedTransactions and reward are strings, and status is a raw
 * code with no label mapping in this class.
 */
package com.cymenix.base_common.model.jiju_model;

public class RespHuoDongLeiXingModel {

    //创建类型
    private String createType;
    //id
    private String id;
    //更新人
    private String modifierId;
    //名称
    private String name;
    //编码
    private String number;
    //计划名称
    private String planName;
    //合格交易（条数）
    private String qualifiedTransactions;
    //奖励
    private String reward;
    //状态
    private String status;
    //更新时间
    private String updateTime;

    public String getCreateType() {
        return createType;
    }

    public String getId() {
        return id;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getName() {
        return name;
    }

    /**
     * number is kept as text, so leading zeros survive where a numeric type would drop them.
     */
    public String getNumber() {
        return number;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * The qualifying trade count is text, so "5" and "05" are different values here; parse before
     * comparing or doing maths.
     */
    public String getQualifiedTransactions() {
        return qualifiedTransactions;
    }

    public String getReward() {
        return reward;
    }

    /**
     * status is returned unchanged; this class offers no check for particular values, so callers
     * compare the codes themselves.
     */
    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setQualifiedTransactions(String qualifiedTransactions) {
        this.qualifiedTransactions = qualifiedTransactions;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
