/*
 * Request payload for changing the bound phone number. It holds a code id, a code value and a
 * phone number for the old number, and the same three for the new one. The user id, user name,
 * request time and sign come from FormData, with the user fields filled from the cached user.
 */
package com.cymenix.base_common.model;

import com.cymenix.base_common.model.base.FormData;

/**
 * 更换绑定手机号
 */
public class UpdateAccountData extends FormData{

    /**
     * Code id, code value and phone number for the new number; every field starts as null.
     */
    private String newCodeId;
    private String newCodeValue;
    private String newPhoneNumber;

    /**
     * The same three values for the number being replaced.
     */
    private String oldCodeId;
    private String oldCodeValue;
    private String oldPhoneNumber;

    public String getNewCodeId() {
        return newCodeId;
    }

    public String getNewCodeValue() {
        return newCodeValue;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public String getOldCodeId() {
        return oldCodeId;
    }

    public String getOldCodeValue() {
        return oldCodeValue;
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    public void setNewCodeId(String newCodeId) {
        this.newCodeId = newCodeId;
    }

    public void setNewCodeValue(String newCodeValue) {
        this.newCodeValue = newCodeValue;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public void setOldCodeId(String oldCodeId) {
        this.oldCodeId = oldCodeId;
    }

    public void setOldCodeValue(String oldCodeValue) {
        this.oldCodeValue = oldCodeValue;
    }

    public void setOldPhoneNumber(String oldPhoneNumber) {
        this.oldPhoneNumber = oldPhoneNumber;
    }
}
