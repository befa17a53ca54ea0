/*
 * Paged request for member-level benefits. It is keyed by the user's phone and, optionally, a
 * benefit id, on top of the PageData paging fields.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.PageData;

public class ReqMemLevelModel extends PageData {
    private String tatSimpleId;//	string	权益id，需要修改的时候传递
    /**
     * userPhone is stored as a plain string with no format check.
     */
    private String userPhone;

    public String getTatSimpleId() {
        return tatSimpleId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
