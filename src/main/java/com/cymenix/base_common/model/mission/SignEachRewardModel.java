/*
 * Holds one sign-in reward period with its index, name, reward text, a get flag, and the list of
 * EachSignRewardModel entries it contains. It implements Serializable, and so do its list
 * elements, which Java serialization requires for the list to be written.
 */
package com.cymenix.base_common.model.mission;

import java.io.Serializable;
import java.util.List;

public class SignEachRewardModel implements Serializable {

    /**
     * Named getFlag, so its bean accessors become getGetFlag and setGetFlag; the value is a string
     * and is not interpreted here.
     */
    private String getFlag;
    private String id;
    private String periodIndex;
    private String periodName;
    private String rewardsInfo;
    private String wheelIndex;
    private List<EachSignRewardModel> rewardList;


    public String getGetFlag() {
        return getFlag;
    }

    public String getId() {
        return id;
    }

    public String getPeriodIndex() {
        return periodIndex;
    }

    public String getPeriodName() {
        return periodName;
    }

    /**
     * Returns the stored list itself, or null if it was never set; nothing here makes a copy.
     */
    public List<EachSignRewardModel> getRewardList() {
        return rewardList;
    }

    public String getRewardsInfo() {
        return rewardsInfo;
    }

    public String getWheelIndex() {
        return wheelIndex;
    }

    public void setGetFlag(String getFlag) {
        this.getFlag = getFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeriodIndex(String periodIndex) {
        this.periodIndex = periodIndex;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setRewardList(List<EachSignRewardModel> rewardList) {
        this.rewardList = rewardList;
    }

    public void setRewardsInfo(String rewardsInfo) {
        this.rewardsInfo = rewardsInfo;
    }

    public void setWheelIndex(String wheelIndex) {
        this.wheelIndex = wheelIndex;
    }
}
