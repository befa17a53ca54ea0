/*
 * Form request that identifies one record by its id string, added to FormData's fields.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiJuXiangQingModel extends FormData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
