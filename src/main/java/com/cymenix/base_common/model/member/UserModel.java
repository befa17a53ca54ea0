/*
 * Carries one member's profile as a bag of string fields, nearly all exposed through plain getters
 * and setters with no checks or conversion. On top of these sit derived read methods. Most are
 * boolean checks that are true only when a flag string is exactly "1" (or "2" for the in-progress
 * auth state). Three reshape text for display: a fallback for the real name, a masked ID card
 * number and a labelled protection date. The derived methods read the fields at call time and
 * cache nothing, so a setter's effect shows up on the next read and no call order is needed beyond
 * setting a field before reading it.
 */
package com.cymenix.base_common.model.member;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.util.CardNumberMasker;

/**
 * Every field is a String, including flags, amounts and times, and no method here parses a number
 * or a date. Values come back exactly as set, except through getRealNameStr, getIdCardStars and
 * getProtectTime, which reformat them.
 */
public class UserModel extends CommonResult {

    /**
     * Held and returned unmasked; the only masking accessor in this class is the one for idCard.
     */
    private String bankCard;

    private String identity;

    /**
     * Read as three states: "1" by isAuth, "2" by isAuthProcessing, and anything else, null
     * included, makes both of those return false.
     */
    private String auth;

    /**
     * 会员认证是否能开店日志
     * 0：否 1：是
     */
    private String assessmentFlag;

    /**
     * 是否能提交审核拿货的标识，预达标 邻达标 市达标
     * 1：是；0：否
     */
    private String lassessFlag;
    /**
     * Like lassessFlag above, these are raw strings whose boolean readings, isFassessFlag and
     * isSassessFlag, are true only for exactly "1".
     */
    private String fassessFlag;
    private String sassessFlag;
    /**
     * studioFlag视频工作室标识
     */
    private String studioFlag;

    /**
     * 经销商标识
     */
    private String dealerFlag;

    /**
     * 特殊经销商标识
     */
    private String specialDealerFlag;

    /**
     * Stored apart from assessmentFlag and never derived from it, so a caller that changes one
     * must set the other itself.
     */
    private String assessmentFlagName;

    /**
     * 升级类型
     */
    private String upLevelType;

    /**
     * 等级名称
     */
    private String levelName;

    /**
     * 预提货标识
     */
    private String friendPlanFlag;

    /**
     * Kept as the text received; nothing in this class orders, compares or parses these times.
     */
    private String createTime;

    private String updateTime;

    private String id;

    private String phoneNumber;

    private String loginPw;

    private String payPw;

    private String userName;

    private String realName;

    private String nickName;

    private String email;

    private String memType;

    private String memStatus;

    private String memLevel;

    /**
     * An amount held as text; no arithmetic is done on it or on totalLowSum here.
     */
    private String lowSum;

    private String validityDate;

    private String remark;

    private String inte;

    private String iconUrl;

    private String seating;

    private String gender;

    private String idCard;

    private String area;

    private String recommenderPhone;

    private String parentId;

    private String loginTime;

    /**
     * Never returned as stored: getProtectTime hands out a labelled, date-only form, and only
     * getTime reads this field directly.
     */
    private String protectTime;

    private String ipAddr;

    private String modifierId;

    private String partnerLevel;

    private String version;

    private String deleteStatus;

    private String areaCode;

    private String parentPhone;

    private String parentName;

    private String parentIconUrl;

    private String authTime;

    /**
     * A "1" here is what makes isShowYXQ true; probationFlagEndDate is not consulted by that
     * check.
     */
    private String probationFlagFee;

    private String probationFlagEndDate;

    private String billDateRemind;

    /**
     * 是否升级
     */
    private String enableSetLevel;

    private String totalLowSum;

    /**
     * 企业微信SB
     */
    private String enterpriseWeChatFlag;

    /**
     * 是否能否固力金
     * 1：是，0：否
     */
    private String enableGulijin;

    /**
     * 是否能否转出机器
     * 1：是，0：否
     */
    private String enableTransferMachines;

    private String xinCoin;

    /**
     * 提醒更换经销商
     */
    private String configIcon;
    /**
     * 荣耀赏金渠道
     */
    private String enableGlory;

    private String registrationId;
    /**
     * 会员认证是否能开店日志文字标识
     */
    private String assessName;

    /**
     * 是否生成伪收益记录给UF会员 1是 0否
     */
    private String enablePseudoIncome;

    private String tatId;

    private String phoneSysType;



    /**
     * 预达标状态
     */
    private String ufFlag;


    /**
     * Declared above its field; Java resolves fields regardless of declaration order, so this
     * accessor works as written.
     */
    public String getAgentLevelName() {
        return agentLevelName;
    }

    public void setAgentLevelName(String agentLevelName) {
        this.agentLevelName = agentLevelName;
    }

    /**
     * 代理等级名称
     */
    private String agentLevelName;

    /**
     * 是否能否转出机器
     */
    public boolean isEnableTransMachine() {
        // StringUtils.equals returns false when one side is null, so an unset flag reads as false
        // instead of throwing.
        return StringUtils.equals("1", getEnableTransferMachines());
    }

    /**
     * 是否升级
     */
    public boolean canSetLevel() {
        // Only the exact text "1" passes; "0", "", null, "true" or " 1" all give false.
        return StringUtils.equals("1", getEnableSetLevel());
    }

    /**
     * Exists beside the String getter getFassessFlag for the same field; the two differ in prefix
     * and return type, so pick the one whose type the caller needs.
     */
    public boolean isFassessFlag() {
        return StringUtils.equals("1", getFassessFlag());
    }


    /**
     * Same rule as isFassessFlag, applied to sassessFlag.
     */
    public boolean isSassessFlag() {
        return StringUtils.equals("1", getSassessFlag());
    }

    public String getSassessFlag() {
        return sassessFlag;
    }

    public void setSassessFlag(String sassessFlag) {
        this.sassessFlag = sassessFlag;
    }

    /**
     * True only when probationFlagFee is exactly "1"; the end date field plays no part.
     */
    public boolean isShowYXQ() {
        return StringUtils.equals("1", getProbationFlagFee());
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getXinCoin() {
        return xinCoin;
    }

    public void setXinCoin(String xinCoin) {
        this.xinCoin = xinCoin;
    }

    /**
     * The spelling differs from getEnableGulijin, but both read the enableGulijin field.
     */
    public boolean isEnableGuLiJin() {
        return StringUtils.equals("1", getEnableGulijin());
    }

    public String getEnableGulijin() {
        return enableGulijin;
    }

    public void setEnableGulijin(String enableGulijin) {
        this.enableGulijin = enableGulijin;
    }

    public String getEnableTransferMachines() {
        return enableTransferMachines;
    }

    public void setEnableTransferMachines(String enableTransferMachines) {
        this.enableTransferMachines = enableTransferMachines;
    }

    public String getBillDateRemind() {
        return billDateRemind;
    }

    public void setBillDateRemind(String billDateRemind) {
        this.billDateRemind = billDateRemind;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPartnerLevel() {
        return partnerLevel;
    }

    public void setPartnerLevel(String partnerLevel) {
        this.partnerLevel = partnerLevel;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLoginPw() {
        return loginPw;
    }

    public void setLoginPw(String loginPw) {
        this.loginPw = loginPw;
    }

    public String getPayPw() {
        return payPw;
    }

    public void setPayPw(String payPw) {
        this.payPw = payPw;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealNameStr() {
        // isEmpty counts null and "" as empty, so both get the fixed placeholder label, while a
        // name of only spaces is not empty and is returned unchanged.
        if (StringUtils.isEmpty(realName)) {
            return "未实名";
        } else {
            return realName;
        }
    }

    public boolean isIdentify() {
        // Reads identity with the same "1" rule; this flag is separate from auth and its isAuth
        // checks.
        return StringUtils.equals("1", getIdentity());
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isWeChatSB() {
        // Reads enterpriseWeChatFlag and is true only for "1".
        return StringUtils.equals("1", getEnterpriseWeChatFlag());
    }

    public String getMemType() {
        return memType;
    }

    public void setMemType(String memType) {
        this.memType = memType;
    }

    public String getMemStatus() {
        return memStatus;
    }

    public void setMemStatus(String memStatus) {
        this.memStatus = memStatus;
    }

    public String getMemLevel() {
        return memLevel;
    }

    public void setMemLevel(String memLevel) {
        this.memLevel = memLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public String getInte() {
        return inte;
    }

    public void setInte(String inte) {
        this.inte = inte;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSeating() {
        return seating;
    }

    public void setSeating(String seating) {
        this.seating = seating;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardStars() {
        // The masking is done entirely by CardNumberMasker. The field keeps the full number, so
        // getIdCard still returns it unmasked; choose between the two getters by where the value
        // is shown.
        return CardNumberMasker.maskCardNumber(getIdCard());

    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRecommenderPhone() {
        return recommenderPhone;
    }

    public void setRecommenderPhone(String recommenderPhone) {
        this.recommenderPhone = recommenderPhone;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getProtectTime() {
        // This getter does not return the stored value. Empty or null gives "". Otherwise it
        // returns the label prefix plus getTime's date part, so "A B" becomes the prefix followed
        // by "A". A value of three spaces is not empty, so it yields the prefix followed by "".
        return StringUtils.isEmpty(protectTime) ? "" : "等级保护期:" + getTime();
    }

    /**
     * The setter stores the raw text. Reading it back through getProtectTime gives the formatted
     * form, so a set-then-get round trip does not return the same string.
     */
    public void setProtectTime(String protectTime) {
        this.protectTime = protectTime;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentIconUrl() {
        return parentIconUrl;
    }

    public void setParentIconUrl(String parentIconUrl) {
        this.parentIconUrl = parentIconUrl;
    }

    public String getLowSum() {
        return lowSum;
    }

    public void setLowSum(String lowSum) {
        this.lowSum = lowSum;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public boolean isAuth() {
        // True only for state "1"; a member in state "2" is reported by isAuthProcessing instead,
        // never by both.
        return StringUtils.equals("1", getAuth());
    }

    public boolean isAuthProcessing() {
        // "2" is the only value counted as in progress; this method does not combine it with the
        // "1" state.
        return StringUtils.equals("2", getAuth());
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getAssessmentFlag() {
        return assessmentFlag;
    }

    public void setAssessmentFlag(String assessmentFlag) {
        this.assessmentFlag = assessmentFlag;
    }

    public String getLassessFlag() {
        return lassessFlag;
    }

    public void setLassessFlag(String lassessFlag) {
        this.lassessFlag = lassessFlag;
    }

    /**
     * A boolean reading of the same field that getLassessFlag returns as text; true only for "1".
     */
    public boolean isLassessFlag() {
        return StringUtils.equals("1", getLassessFlag());
    }

    public String getFassessFlag() {
        return fassessFlag;
    }

    public void setFassessFlag(String fassessFlag) {
        this.fassessFlag = fassessFlag;
    }

    public String getStudioFlag() {
        return studioFlag;
    }

    public void setStudioFlag(String studioFlag) {
        this.studioFlag = studioFlag;
    }

    public boolean isStudio() {
        // Reads studioFlag and is true only for "1".
        return StringUtils.equals("1", getStudioFlag());
    }

    public String getDealerFlag() {
        return dealerFlag;
    }

    public void setDealerFlag(String dealerFlag) {
        this.dealerFlag = dealerFlag;
    }

    public boolean isDealer() {
        // isDealer and isSpecialDealer read two separate fields, and neither method consults the
        // other, so both, one or neither can be true.
        return StringUtils.equals("1", getDealerFlag());
    }

    public String getSpecialDealerFlag() {
        return specialDealerFlag;
    }

    public void setSpecialDealerFlag(String specialDealerFlag) {
        this.specialDealerFlag = specialDealerFlag;
    }

    public boolean isSpecialDealer() {
        // True only when specialDealerFlag is exactly "1", whatever dealerFlag holds.
        return StringUtils.equals("1", getSpecialDealerFlag());
    }

    public String getUpLevelType() {
        return upLevelType;
    }

    public void setUpLevelType(String upLevelType) {
        this.upLevelType = upLevelType;
    }

    public String getFriendPlanFlag() {
        return friendPlanFlag;
    }

    public void setFriendPlanFlag(String friendPlanFlag) {
        this.friendPlanFlag = friendPlanFlag;
    }

    public String getProbationFlagFee() {
        return probationFlagFee;
    }

    public void setProbationFlagFee(String probationFlagFee) {
        this.probationFlagFee = probationFlagFee;
    }

    public String getProbationFlagEndDate() {
        return probationFlagEndDate;
    }

    public void setProbationFlagEndDate(String probationFlagEndDate) {
        this.probationFlagEndDate = probationFlagEndDate;
    }

    /**
     * 保护期的日期部分，取不到时为空串
     */
    private String getTime() {
        try {
            // Splits on a single space and keeps the first token. "A B" gives "A", a value with no
            // space is returned whole, and a leading space as in " A" gives "". A value made only
            // of spaces splits to an empty array, so indexing it throws.
            return protectTime.split(" ")[0];
        } catch (Exception e) {
            // The catch turns that out-of-bounds case, and a null protectTime, into "", so the
            // getter's concatenation never fails here.
            return "";
        }
    }

    public String getEnableSetLevel() {
        return enableSetLevel;
    }

    public void setEnableSetLevel(String enableSetLevel) {
        this.enableSetLevel = enableSetLevel;
    }

    public String getTotalLowSum() {
        return totalLowSum;
    }

    public void setTotalLowSum(String totalLowSum) {
        this.totalLowSum = totalLowSum;
    }

    public String getEnterpriseWeChatFlag() {
        return enterpriseWeChatFlag;
    }

    public void setEnterpriseWeChatFlag(String enterpriseWeChatFlag) {
        this.enterpriseWeChatFlag = enterpriseWeChatFlag;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getConfigIcon() {
        return configIcon;
    }

    public void setConfigIcon(String configIcon) {
        this.configIcon = configIcon;
    }

    public String getAssessmentFlagName() {
        return assessmentFlagName;
    }

    public void setAssessmentFlagName(String assessmentFlagName) {
        this.assessmentFlagName = assessmentFlagName;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getUfFlag() {
        // No boolean helper reads this flag, so callers compare the raw string themselves.
        return ufFlag;
    }

    public void setUfFlag(String ufFlag) {
        this.ufFlag = ufFlag;
    }

    /**
     * 荣耀赏金渠道
     */
    public String getEnableGlory() {
        // Returned as raw text; unlike the other "1" flags, this class offers no boolean reading
        // of it.
        return enableGlory;
    }

    /**
     * 荣耀赏金渠道
     */
    public void setEnableGlory(String enableGlory) {
        this.enableGlory = enableGlory;
    }

    /**
     * 是否生成伪收益记录给UF会员 1是 0否
     */
    public String getEnablePseudoIncome() {
        // Returned as stored; nothing here turns it into a boolean, so callers compare against "1"
        // and "0" themselves.
        return enablePseudoIncome;
    }

    /**
     * 是否生成伪收益记录给UF会员 1是 0否
     */
    public void setEnablePseudoIncome(String enablePseudoIncome) {
        this.enablePseudoIncome = enablePseudoIncome;
    }

    public String getTatId() {
        // A plain pass-through; no method in this class reads it.
        return tatId;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public String getPhoneSysType() {
        // Returned as set; no method here branches on this value.
        return phoneSysType;
    }

    public void setPhoneSysType(String phoneSysType) {
        this.phoneSysType = phoneSysType;
    }
}
