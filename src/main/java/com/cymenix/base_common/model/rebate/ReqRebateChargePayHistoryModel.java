/*
 * Paged request for rebate charge payment history, adding account, tatSimpleId and type to the
 * PageData paging fields.
 */
package com.cymenix.base_common.model.rebate;

import com.cymenix.base_common.model.base.PageData;

public class ReqRebateChargePayHistoryModel extends PageData {

    private String account;
    private String tatSimpleId;
    /**
     * Defaults to "2" unless setType is called with another value.
     */
    private String type = "2";

    public String getAccount() {
        return account;
    }

    public String getTatSimpleId() {
        return tatSimpleId;
    }

    public String getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
