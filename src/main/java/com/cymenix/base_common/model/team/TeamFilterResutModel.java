/*
 * Paged filter request for a team list. It carries level, date range, sort type, parent member,
 * real-name status and direct-referral filters as strings on top of PageData.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.PageData;

public class TeamFilterResutModel extends PageData {
    private String levelId;//	string	等级ID
    /**
     * The dates are timestamps carried as strings. Nothing here checks the format, or that
     * startDate comes before endDate.
     */
    private String endDate;//	string	结束时间 时间戳
    private String startDate;//	string	开始时间 时间戳
    private String orderType;//	string	排序类型
    private String memId;//	string	父级ID
    /**
     * These auth codes use 2 for not real-name, while RespMyTeamManageItemModel uses 0. Do not
     * pass one class's auth value straight into the other.
     */
    private String auth;//	string	认证状态(1是已实名，2是未实名)
    /**
     * The values for isDirect and orderType are not defined in this class. They pass through
     * unchanged.
     */
    private String isDirect;//	string	是否直推

    public String getAuth() {
        return auth;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsDirect() {
        return isDirect;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getMemId() {
        return memId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsDirect(String isDirect) {
        this.isDirect = isDirect;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
