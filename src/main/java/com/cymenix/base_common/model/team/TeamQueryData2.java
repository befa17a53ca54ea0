/*
 * Holds a string-typed team query on top of PageData's paging fields and adds longCodeNumber.
 * There is no constructor, so every field starts null and is filled only through the setters.
 */
package com.cymenix.base_common.model.team;

import com.cymenix.base_common.model.base.PageData;

public class TeamQueryData2 extends PageData {
    private String auth;
    private String longCodeNumber;
    private String memLv;
    private String under;

    public String getAuth() {
        return auth;
    }

    public String getLongCodeNumber() {
        return longCodeNumber;
    }

    public String getMemLv() {
        return memLv;
    }

    public String getUnder() {
        return under;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setLongCodeNumber(String longCodeNumber) {
        this.longCodeNumber = longCodeNumber;
    }

    public void setMemLv(String memLv) {
        this.memLv = memLv;
    }

    public void setUnder(String under) {
        this.under = under;
    }
}
