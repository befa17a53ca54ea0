/*
 * Form model for querying one member's point details by member id and the domain id simpleTatId;
 * memId starts null here and must be set by the caller.
 */
package com.cymenix.base_common.model.shop;

import com.cymenix.base_common.model.base.FormData;

public class ReqMemPointInfoModel extends FormData {
    /** 人员id */
    private String memId;

    /** simpleTatId 领域id */
    private String simpleTatId;

    public String getMemId() {
        return memId;
    }

    public String getSimpleTatId() {
        return simpleTatId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setSimpleTatId(String simpleTatId) {
        this.simpleTatId = simpleTatId;
    }
}
