/*
 * Form request that adds one card id string to the fields FormData carries.
 */
package com.cymenix.base_common.model.card;

import com.cymenix.base_common.model.base.FormData;

public class ReqCardModel extends FormData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
