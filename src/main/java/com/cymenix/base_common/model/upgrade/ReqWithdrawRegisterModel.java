/*
 * Request form with a single roleType field.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.FormData;

public class ReqWithdrawRegisterModel extends FormData {

    /**
     * Defaults to "1", so it is sent unless replaced.
     */
    private String roleType = "1";

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
