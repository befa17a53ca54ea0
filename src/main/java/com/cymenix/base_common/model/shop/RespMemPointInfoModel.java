/*
 * Holds a member's point summary as strings: balance, level code, expiry time and accumulated
 * total. It also has a helper that turns the level code into display text.
 */
package com.cymenix.base_common.model.shop;

import com.blankj.utilcode.util.StringUtils;

public class RespMemPointInfoModel {
    /** 积分余额 */
    private String integralBalance;

    /** 人员积分等级 1=普通会员、2=尊享会员 */
    private String memLv;

    /** 过期时间 */
    private String expireDate;

    /** 累计积分 */
    private String totalIntegral;

    public String getExpireDate() {
        return expireDate;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public String getMemLv() {
        return memLv;
    }

    /**
     * Matches the level code exactly, so "1" gives 普通会员 and "2" gives 尊享会员; null, " 2" or any
     * other code falls through to 未知会员.
     */
    public String getMemLvContent() {
        return StringUtils.equals("1", getMemLv()) ? "普通会员" :
                StringUtils.equals("2", getMemLv()) ? "尊享会员" :
                        "未知会员";
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setMemLv(String memLv) {
        this.memLv = memLv;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }
}
