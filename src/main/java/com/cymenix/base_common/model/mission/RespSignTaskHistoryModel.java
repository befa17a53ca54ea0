/*
 * Holds one record of sign-in history with its date, index, task name, and the user's name and
 * phone. Every field is a string returned exactly as set, so null or empty values reach the caller
 * unchanged. No date or index is parsed here, and the phone is not masked, unlike
 * RespMerchantInfoModel.getPhoneStr.
 */
package com.cymenix.base_common.model.mission;

public class RespSignTaskHistoryModel {

    private String createTime;
    private String phone;
    private String signDate;
    private String signIndex;
    private String signTaskName;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getSignIndex() {
        return signIndex;
    }

    public String getSignTaskName() {
        return signTaskName;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignIndex(String signIndex) {
        this.signIndex = signIndex;
    }

    public void setSignTaskName(String signTaskName) {
        this.signTaskName = signTaskName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
