/*
 * Describes one membership level's status on top of CommonResult, mostly as plain string and
 * number fields. Two getters derive values instead of returning a field: getDescription splits
 * remarkTwo into lines, and getPrice turns upMoney into a decimal amount. Both read fields that
 * must already be set, so they only mean something once the model has been populated.
 */
package com.cymenix.base_common.model.upgrade;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

import java.util.Arrays;
import java.util.List;

public class LevelStatusModel extends CommonResult {
    private String enableTree;
    private String haveTree;
    private Integer levelId;
    private String levelName;
    private String remark;
    private String remarkThree;
    private String remarkTwo;
    private Integer state;
    private String text;
    private String treeDate;
    private String treeIndex;
    private String treeInfo;
    private Long upMoney;   // 升级金额
    private String useActivationCode;   // 是否使用激活码

    /**
     * Splits remarkTwo on the literal delimiter "&xcq;", which holds no regex metacharacters, so
     * "a&xcq;b" gives [a, b]. Null or empty remarkTwo returns null rather than an empty list, so
     * callers must null-check. String.split drops trailing empty pieces, and Arrays.asList gives a
     * fixed-size list.
     */
    public List<String> getDescription() {
        return StringUtils.isEmpty(remarkTwo) ? null : Arrays.asList(remarkTwo.split("&xcq;"));
    }

    public String getEnableTree() {
        return enableTree;
    }

    public String getHaveTree() {
        return haveTree;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    // 升级金额的 1%
    public Double getPrice() {
        // Multiplies in long arithmetic, then divides by 10000.0 to get a double, so upMoney 5000
        // gives 500000 / 10000.0 = 50.0. A null upMoney throws NullPointerException on unboxing,
        // so setUpMoney must be called first.
        return (upMoney * 100) / 10000.0;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkThree() {
        return remarkThree;
    }

    public String getRemarkTwo() {
        return remarkTwo;
    }

    public Integer getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getTreeDate() {
        return treeDate;
    }

    public String getTreeIndex() {
        return treeIndex;
    }

    public String getTreeInfo() {
        return treeInfo;
    }

    public Long getUpMoney() {
        return upMoney;
    }

    public String getUseActivationCode() {
        return useActivationCode;
    }

    public void setEnableTree(String enableTree) {
        this.enableTree = enableTree;
    }

    public void setHaveTree(String haveTree) {
        this.haveTree = haveTree;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkThree(String remarkThree) {
        this.remarkThree = remarkThree;
    }

    public void setRemarkTwo(String remarkTwo) {
        this.remarkTwo = remarkTwo;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTreeDate(String treeDate) {
        this.treeDate = treeDate;
    }

    public void setTreeIndex(String treeIndex) {
        this.treeIndex = treeIndex;
    }

    public void setTreeInfo(String treeInfo) {
        this.treeInfo = treeInfo;
    }

    public void setUpMoney(Long upMoney) {
        this.upMoney = upMoney;
    }

    public void setUseActivationCode(String useActivationCode) {
        this.useActivationCode = useActivationCode;
    }
}
