/*
 * Team count summary. It holds four nullable Integer counts, and each has a raw getter plus a text
 * getter that turns null into "0" for display.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.CommonResult;

public class TeamInfoModel extends CommonResult {
    /**
     * Boxed Integer keeps an absent count as null rather than 0. The raw getters return that null,
     * so display code uses the Text getters.
     */
    private Integer teamCount;
    private Integer authCount;
    private Integer unAuthCount;
    private Integer underCount;

    /**
     * getAllCountText reads teamCount; there is no separate all-count field. For example,
     * teamCount 12 gives "12" and a null count gives "0".
     */
    public String getAllCountText() {
        return teamCount == null ? "0" : String.valueOf(teamCount);
    }

    public Integer getAuthCount() {
        return authCount;
    }

    public String getAuthCountText() {
        return authCount == null ? "0" : String.valueOf(authCount);
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    public Integer getUnAuthCount() {
        return unAuthCount;
    }

    public String getUnAuthCountText() {
        return unAuthCount == null ? "0" : String.valueOf(unAuthCount);
    }

    public Integer getUnderCount() {
        return underCount;
    }

    public String getUnderCountText() {
        return underCount == null ? "0" : String.valueOf(underCount);
    }

    public void setAuthCount(Integer authCount) {
        this.authCount = authCount;
    }

    public void setTeamCount(Integer teamCount) {
        this.teamCount = teamCount;
    }

    public void setUnAuthCount(Integer unAuthCount) {
        this.unAuthCount = unAuthCount;
    }

    public void setUnderCount(Integer underCount) {
        this.underCount = underCount;
    }
}
