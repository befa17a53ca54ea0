/*
 * Holds an authorization record's URL, creation time, id, id card number and names, and adds three
 * derived getters for display: the date part of the creation time, a masked id card number and a
 * real name that is never empty.
 */
package com.cymenix.base_common.model.member;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.CardNumberMasker;

public class RespAuthorizationInfoModel {

    private String authorizationUrl;
    private String createTime;
    private String id;
    private String idCard;
    private String realName;
    private String userName;

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Takes the text before the first space, so "X Y" gives "X" and a value without spaces comes
     * back whole; a null createTime throws inside the try and yields "".
     */
    public String getFormatTime() {
        try {
            return getCreateTime().split(" ")[0];
        } catch (Exception e) {
            return "";
        }
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Masking is delegated to CardNumberMasker on every call; the stored idCard itself is left
     * unchanged.
     */
    public String getIdCardStars() {
        return CardNumberMasker.maskCardNumber(getIdCard());
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Falls back to a fixed placeholder text when realName is null or zero-length.
     */
    public String getRealNameNotNull() {
        return StringUtils.isEmpty(realName) ? "未实名" : realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthorizationUrl(String authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
