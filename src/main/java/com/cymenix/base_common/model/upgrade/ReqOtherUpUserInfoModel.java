/*
 * FormData request with one settable phone string, stored exactly as passed with no format check.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqOtherUpUserInfoModel extends FormData {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
