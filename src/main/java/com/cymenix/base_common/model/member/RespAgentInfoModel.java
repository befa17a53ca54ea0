/*
 * Holds a source level and a target level, each as an id and a name, together with team
 * achievement and team number values, their actual counterparts, two flags and a status, all kept
 * as Strings with plain accessors on top of CommonResult. The class does no parsing or comparison,
 * so turning these strings into numbers or booleans, and deciding what the flags mean, happens in
 * calling code.
 */
package com.cymenix.base_common.model.member;

import com.cymenix.base_common.model.base.CommonResult;

public class RespAgentInfoModel extends CommonResult {

    /**
     * The actual values are stored apart from teamAchievement and teamNumber; nothing here relates
     * them, so any progress figure must be worked out by the caller.
     */
    private String actualTeamAchievement;
    private String actualTeamNumber;
    private String id;
    /**
     * Each level is split into an id and a name set by separate setters; the class keeps no link
     * between them, so updating one without the other leaves them mismatched.
     */
    private String sourceLevelId;
    private String sourceLevelName;
    private String status;
    private String targetLevelId;
    private String targetLevelName;
    private String teamAchievement;
    /**
     * Flags are Strings rather than booleans, so null, empty and any other text all pass through
     * unchecked.
     */
    private String teamAchievementFlag;
    private String teamNumber;
    private String teamNumberFlag;



    public String getActualTeamAchievement() {
        return actualTeamAchievement;
    }

    public String getActualTeamNumber() {
        return actualTeamNumber;
    }

    public String getId() {
        return id;
    }

    public String getSourceLevelId() {
        return sourceLevelId;
    }

    public String getSourceLevelName() {
        return sourceLevelName;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetLevelId() {
        return targetLevelId;
    }

    public String getTargetLevelName() {
        return targetLevelName;
    }

    public String getTeamAchievement() {
        return teamAchievement;
    }

    public String getTeamAchievementFlag() {
        return teamAchievementFlag;
    }

    public String getTeamNumber() {
        return teamNumber;
    }

    public String getTeamNumberFlag() {
        return teamNumberFlag;
    }

    public void setActualTeamAchievement(String actualTeamAchievement) {
        this.actualTeamAchievement = actualTeamAchievement;
    }

    public void setActualTeamNumber(String actualTeamNumber) {
        this.actualTeamNumber = actualTeamNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourceLevelId(String sourceLevelId) {
        this.sourceLevelId = sourceLevelId;
    }

    public void setSourceLevelName(String sourceLevelName) {
        this.sourceLevelName = sourceLevelName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetLevelId(String targetLevelId) {
        this.targetLevelId = targetLevelId;
    }

    public void setTargetLevelName(String targetLevelName) {
        this.targetLevelName = targetLevelName;
    }

    public void setTeamAchievement(String teamAchievement) {
        this.teamAchievement = teamAchievement;
    }

    public void setTeamAchievementFlag(String teamAchievementFlag) {
        this.teamAchievementFlag = teamAchievementFlag;
    }

    public void setTeamNumber(String teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setTeamNumberFlag(String teamNumberFlag) {
        this.teamNumberFlag = teamNumberFlag;
    }
}
