/*
 * Carries planning parameters on top of the result fields inherited from CommonResult: whether
 * automatic planning is allowed, the repayment channels to choose from and a next-level name, all
 * filled through plain setters.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.base.CommonResult;

import java.util.List;

/**
 * 计划参数
 */

public class PlanRuleModel extends CommonResult {
    private String nextLevelName;
    /**
     * 是否可以自动规划
     */
    private boolean enableAutoPlan;

    /**
     * 通道列表
     */
    private List<RepayChannelModel> channelList;

    /**
     * Returns the stored list reference itself, so a caller that edits it edits this model's list;
     * it is null until setChannelList is called.
     */
    public List<RepayChannelModel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RepayChannelModel> channelList) {
        this.channelList = channelList;
    }

    public boolean getEnableAutoPlan() {
        return enableAutoPlan;
    }

    public void setEnableAutoPlan(boolean enableAutoPlan) {
        this.enableAutoPlan = enableAutoPlan;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }
}
