/*
 * Request form for looking up a user, carrying an id, a phone number and the entered verification
 * code as Strings on top of FormData.
 */
package com.cymenix.base_common.model.member;

import com.cymenix.base_common.model.base.FormData;

/**
 * 查找用户用的Req
 */
public class ReqFindUserNameModel extends FormData {
    /**
     * No field is checked here, so any format rule for id or phoneNumber is up to the caller.
     */
    private String id;

    private String phoneNumber;

    /**
     * 验证码的值
     */
    private String codeValue;

    public String getCodeValue() {
        return codeValue;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
