/*
 * Carries one team member's record as a CommonResult subclass, with plain fields, getters and
 * setters, plus read-only helpers that turn those fields into display text. The phone helpers come
 * in two forms: a masked one built from a string resource template and a raw one. The name helpers
 * either keep only the first character plus an asterisk or show the full name, and fall back to
 * "未认证" when the name is empty. The getUserInfo variants join one name form with one phone form as
 * name(phone). The count helpers append "人" to a count that is not null.
 */
package com.cymenix.base_common.model.team;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.util.ResUtil;

public class TeamMemberModel extends CommonResult {
    private Integer auth;//是否实名 0 未实名 1 已实名 2 未绑卡 3 激活 4 刷满
    private String createTime;
    /**
     * (vip升级，即时刷卡收益)
     */
    private Integer firstEarnings;
    /**
     * 是否有下级
     */
    private Integer hasChild;
    private String iconUrl;//头像地址
    /**
     * 人员id
     */
    private String id;
    /**
     * 会员等级
     */
    private String levelName;
    /**
     * 直属下级人数
     */
    private Integer lowSum;
    private String nickName;
    private String parentId;
    /**
     * 手机号码
     */
    private String phoneNumber;
    /**
     * 缴费收益
     */
    private Integer qpay;
    private String realName;
    /**
     * 即刷卡收益
     */
    private Integer repay;
    private String tatId;//八位数id
    /**
     * 旗下会员总数(不包含自身)
     */
    private Integer totalLowSum;
    /**
     * 取现收益
     */
    private Integer withdrawal;

    public Integer getAuth() {
        return auth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getFirstEarnings() {
        return firstEarnings;
    }

    public Integer getHasChild() {
        return hasChild;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getLowSum() {
        return lowSum;
    }

    public String getLowSumText() {
        // A null count yields an empty string rather than "null人", and a count of 5 yields "5人".
        return lowSum == null ? "" : lowSum + "人";
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * 手机号缩略
     */
    public String getPhoneNumber() {
        // The result stays null for a null or empty number, so callers must handle a null return.
        // A non-empty number needs at least four characters, or one of the substring calls throws
        // StringIndexOutOfBoundsException.
        String result = null;
        if (!StringUtils.isEmpty(phoneNumber)) {
            // For "13812345678" the template receives "138" and "5678" as its two arguments.
            result = ResUtil.getString(R.string.pattern_phone_number,//手机号码显示模板
                    phoneNumber.substring(0, 3),
                    phoneNumber.substring(phoneNumber.length() - 4));//手机尾号
        }
        return result;
    }

    public Integer getQpay() {
        return qpay;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * 带星号显示的真实姓名
     */
    public String getRealNameText() {
        // Only the first character is kept, and a single "*" follows it whatever the name's
        // length.
        return StringUtils.isEmpty(realName) ? "未认证" : realName.substring(0, 1) + "*";
    }

    /**
     * 得到完整的手机号码
     */
    public String getRealPhoneNumber() {
        return phoneNumber;
    }

    public Integer getRepay() {
        return repay;
    }

    public String getTatId() {
        return tatId;
    }

    public Integer getTotalLowSum() {
        return totalLowSum;
    }

    public String getTotalLowSumText() {
        // This follows the same rule as getLowSumText: null gives an empty string, and 12 gives
        // "12人".
        return totalLowSum == null ? "" : totalLowSum + "人";
    }

    /**
     * 显示用户真实信息
     */
    public String getUserInfo() {
        // This uses the masked phone, so an empty number makes getPhoneNumber return null, and
        // concatenation prints the text "null" inside the parentheses.
        return (StringUtils.isEmpty(realName) ? "未认证" : realName.substring(0, 1) + "*") + "(" + getPhoneNumber() + ")";
    }
    public String getUserInfoDJ() {
        // This shows the full real name and the unmasked phone. A null phone prints as "null",
        // while an empty phone leaves "()".
        return (StringUtils.isEmpty(realName) ? "未认证" : getRealName()) + "(" + getRealPhoneNumber() + ")";
    }
    /**
     * 显示用户信息, 手机号码不缩略
     */
    public String getUserInfoNoMask() {
        // The name is masked as in getRealNameText, but the phone is passed through unmasked.
        return (StringUtils.isEmpty(realName) ? "未认证" : realName.substring(0, 1) + "*") + "(" + getRealPhoneNumber() + ")";
    }

    public Integer getWithdrawal() {
        return withdrawal;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstEarnings(Integer firstEarnings) {
        this.firstEarnings = firstEarnings;
    }

    public void setHasChild(Integer hasChild) {
        this.hasChild = hasChild;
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

    public void setLowSum(Integer lowSum) {
        this.lowSum = lowSum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setQpay(Integer qpay) {
        this.qpay = qpay;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRepay(Integer repay) {
        this.repay = repay;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public void setTotalLowSum(Integer totalLowSum) {
        this.totalLowSum = totalLowSum;
    }

    public void setWithdrawal(Integer withdrawal) {
        this.withdrawal = withdrawal;
    }
}
