/*
 * Form request pairing a record id with a new status string on top of FormData's fields. Either
 * one stays null if its setter is never called.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiJuOrderUpdateStatusModel extends FormData {
    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
