/*
 * One team member row for a team list. It holds raw server fields for identity, real-name status,
 * parent, machine and merchant counts, transaction volumes and a per-month breakdown. It also has
 * display helpers that derive label text from those fields. getIdStr reads the current user from
 * UserCache to decide whether the phone number is shown. isListShow is a local flag kept alongside
 * the server data.
 */
package com.cymenix.base_common.model.team;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.UserCache;

import java.util.List;

public class RespMyTeamManageItemModel {
    private String id;
    private String levelName;//等级名称、
    private String phoneNumber;//	string	手机号
    private String createTime;//	string	创建时间
    private String realName;//	string	用户姓名
    private String auth;//	string	是否实名（0：未实名，1：实名）
    private String machinesNumber;//机器数量
    private String merchantNumber;//商户数量
    /**
     * parentId is compared with the cached user's id in getIdStr.
     */
    private String parentId;//	string	父级Ud

    private String parentName;//	string	父级名称
    /**
     * The transaction figures stay strings as sent, so parse them before doing arithmetic or
     * numeric sorting.
     */
    private String threeTransaction;//	string	近三天交易量
    private String transaction;//	string	本月交易量
    private String allMoney;//	string	累计交易量
    private String totalLowSum;//	string	下级人数
    private String iconUrl;
    /**
     * Monthly rows with date, profit and transaction. The list stays null unless it is set.
     */
    private List<AcctExtMonthModel> memAcctExtMonthList;

    /**
     * 自定变量
     */
    private boolean isListShow;

    public String getAllMoney() {
        return allMoney;
    }

    public String getAuth() {
        return auth;
    }

    /**
     * Only the exact string "1" counts as verified. "0", null, an empty string or any other value
     * yields the unverified label. StringUtils.equals compares null without throwing, so a missing
     * auth field falls through to the second return. For example, auth "1" gives the verified text
     * and auth null gives the unverified text.
     */
    public String getAuthStatusStr() {
        if (StringUtils.equals("1", getAuth())) {
            return "已实名认证";
        }
        return "未实名认证";
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the phone number only when this member's parentId equals the id of the user from
     * UserCache.loadUser(), that is, a direct child of the current user; otherwise it returns null
     * so the caller shows nothing. The cache is read on every call, and its result is dereferenced
     * without a null check, so a cached user is required. For example, parentId "12" with user id
     * "12" gives the phone, and parentId "7" gives null. Because StringUtils.equals treats two
     * nulls as equal, a null parentId with a null user id also returns the phone.
     */
    public String getIdStr() {
        if (StringUtils.equals(getParentId(), UserCache.loadUser().getId())) {
            return getPhoneNumber();
        }
        return null;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMachinesNumber() {
        return machinesNumber;
    }

    public List<AcctExtMonthModel> getMemAcctExtMonthList() {
        return memAcctExtMonthList;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Falls back to the unverified label only when realName is null or has length zero. A string
     * of spaces is not empty, so it is returned as is.
     */
    public String getRealNameStr() {
        if (StringUtils.isEmpty(realName)) {
            return "未实名";
        }
        return realName;
    }

    public String getThreeTransaction() {
        return threeTransaction;
    }

    public String getTotalLowSum() {
        return totalLowSum;
    }

    public String getTransaction() {
        return transaction;
    }

    /**
     * isListShow starts false and changes only through setListShow.
     */
    public boolean isListShow() {
        return isListShow;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setListShow(boolean listShow) {
        isListShow = listShow;
    }

    public void setMachinesNumber(String machinesNumber) {
        this.machinesNumber = machinesNumber;
    }

    public void setMemAcctExtMonthList(List<AcctExtMonthModel> memAcctExtMonthList) {
        this.memAcctExtMonthList = memAcctExtMonthList;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setThreeTransaction(String threeTransaction) {
        this.threeTransaction = threeTransaction;
    }

    public void setTotalLowSum(String totalLowSum) {
        this.totalLowSum = totalLowSum;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    /**
     * AcctExtMonthModel is a non-static inner class. Each instance is therefore tied to an
     * enclosing RespMyTeamManageItemModel and cannot be created with a plain new outside one.
     */
    public class AcctExtMonthModel {
        private String date;
        private String profit;
        private String transaction;

        public String getDate() {
            return date;
        }

        public String getProfit() {
            return profit;
        }

        public String getTransaction() {
            return transaction;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setTransaction(String transaction) {
            this.transaction = transaction;
        }
    }

}
