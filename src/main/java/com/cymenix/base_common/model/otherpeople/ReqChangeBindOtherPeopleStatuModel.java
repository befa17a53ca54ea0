/*
 * Request form carrying a binding record id and the binding status to set on it, adding these two
 * plain strings to whatever FormData carries.
 */
package com.cymenix.base_common.model.otherpeople;

import com.cymenix.base_common.model.base.FormData;

public class ReqChangeBindOtherPeopleStatuModel extends FormData {

    private String bindingStatus;
    private String id;

    public String getBindingStatus() {
        return bindingStatus;
    }

    public String getId() {
        return id;
    }

    public void setBindingStatus(String bindingStatus) {
        this.bindingStatus = bindingStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

}
