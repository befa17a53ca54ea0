/*
 * Paged team query. It adds real-name status, member level and phone number filters to the paging
 * fields inherited from PageData.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.PageData;

public class ReqDjTeamModel extends PageData {
    /**
     * Each filter is an optional string. Nothing here validates or normalises it before it is
     * sent.
     */
    private String auth;
    private String memLv;
    private String phone;

    public String getAuth() {
        return auth;
    }

    public String getMemLv() {
        return memLv;
    }

    public String getPhone() {
        return phone;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setMemLv(String memLv) {
        this.memLv = memLv;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
