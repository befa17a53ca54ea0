/*
 * Team summary response with every count held as a string: team, real-name, non-real-name and
 * under counts. The under counts are also split by today, week and month, and by three fields
 * named One, Tow and Three. It also holds a list of WoDeTuanDuiModel entries. Unlike
 * TeamInfoModel, there are no null-to-"0" text getters, so a missing value reaches callers as
 * null.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.CommonResult;

import java.util.List;

public class TeamInfoModel2 extends CommonResult {
    private String teamCount;
    private String authCount;
    private String unAuthCount;
    private String underCount;

    /**
     * These split counts are stored independently. Nothing here checks that they sum to underCount
     * or to each other.
     */
    private String underCountToday;
    private String underCountWeek;
    private String underCountMonth;
    private String underCountOne;
    private String underCountTow;
    private String underCountThree;

    /**
     * dianJinTeam is not initialised here, so it stays null unless set. Callers check it before
     * iterating.
     */
    private List<WoDeTuanDuiModel> dianJinTeam;

    public String getAuthCount() {
        return authCount;
    }

    public List<WoDeTuanDuiModel> getDianJinTeam() {
        return dianJinTeam;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public String getUnAuthCount() {
        return unAuthCount;
    }

    public String getUnderCount() {
        return underCount;
    }

    public String getUnderCountMonth() {
        return underCountMonth;
    }

    public String getUnderCountOne() {
        return underCountOne;
    }

    public String getUnderCountThree() {
        return underCountThree;
    }

    public String getUnderCountToday() {
        return underCountToday;
    }

    public String getUnderCountTow() {
        return underCountTow;
    }

    public String getUnderCountWeek() {
        return underCountWeek;
    }

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
    }

    public void setDianJinTeam(List<WoDeTuanDuiModel> dianJinTeam) {
        this.dianJinTeam = dianJinTeam;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public void setUnAuthCount(String unAuthCount) {
        this.unAuthCount = unAuthCount;
    }

    public void setUnderCount(String underCount) {
        this.underCount = underCount;
    }

    public void setUnderCountMonth(String underCountMonth) {
        this.underCountMonth = underCountMonth;
    }

    public void setUnderCountOne(String underCountOne) {
        this.underCountOne = underCountOne;
    }

    public void setUnderCountThree(String underCountThree) {
        this.underCountThree = underCountThree;
    }

    public void setUnderCountToday(String underCountToday) {
        this.underCountToday = underCountToday;
    }

    public void setUnderCountTow(String underCountTow) {
        this.underCountTow = underCountTow;
    }

    public void setUnderCountWeek(String underCountWeek) {
        this.underCountWeek = underCountWeek;
    }
}
