/*
 * Result of analysing the back of an ID card, adding the issuing authority and time limit as
 * strings to the fields inherited from CommonResult, with plain accessors.
 */
package com.cymenix.base_common.model.cert;

import com.cymenix.base_common.model.base.CommonResult;

public class RespAnalysisIdCardBackModel extends CommonResult {

    private String authority;
    private String timelimit;

    public String getAuthority() {
        return authority;
    }

    public String getTimelimit() {
        return timelimit;
    }


    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }
}
