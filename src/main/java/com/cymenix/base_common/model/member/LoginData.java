/*
 * Mutable request model: seven String fields, each with a plain getter and setter, added to
 * whatever FormData holds. No setter validates, trims or converts its input, and a field that is
 * never set stays null, so each caller fills only the fields its call needs.
 */
package com.cymenix.base_common.model.member;

import com.cymenix.base_common.model.base.FormData;

/**
 * 登录/注册/验证码/改密的请求: every non-null field is sent as a form field.
 */
public class LoginData extends FormData {
    private String codeId;
    private String codeValue;
    private String id;
    private String inviCode;
    private String loginPw;
    private String payPw;
    /**
     * Stored exactly as passed, with no check of its format or length.
     */
    private String phoneNumber;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviCode() {
        return inviCode;
    }

    public void setInviCode(String inviCode) {
        this.inviCode = inviCode;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
