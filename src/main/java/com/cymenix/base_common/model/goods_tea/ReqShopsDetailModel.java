/*
 * Form request that adds one id string to the fields FormData carries.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqShopsDetailModel extends FormData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
