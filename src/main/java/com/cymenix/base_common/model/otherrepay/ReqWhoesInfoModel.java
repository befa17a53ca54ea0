/*
 * Form pairing a binding id with a status string for a request about that binding. Neither value
 * is checked or defaulted here.
 */
package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.base.FormData;

public class ReqWhoesInfoModel extends FormData {

    private String bindId;
    private String status;

    public String getBindId() {
        return bindId;
    }

    public String getStatus() {
        return status;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
