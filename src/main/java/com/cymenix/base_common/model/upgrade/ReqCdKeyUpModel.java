/*
 * Request form for upgrading a member with a cd key, holding the key, target level id, phone
 * number and member id.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

/**
 * 使用券升级用户等级
 */
public class ReqCdKeyUpModel extends FormData {
    private String cdKey;
    private String levelId;
    private String phoneNumber; // 手机号
    private String memId;   // 升级的用户id

    public ReqCdKeyUpModel() {
        super();
        // Defaults memId to the inherited getUserId() value once super() has run; setMemId can
        // replace it afterwards.
        this.memId = getUserId();
    }

    public String getCdKey() {
        return cdKey;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getMemId() {
        return memId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCdKey(String cdKey) {
        this.cdKey = cdKey;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
