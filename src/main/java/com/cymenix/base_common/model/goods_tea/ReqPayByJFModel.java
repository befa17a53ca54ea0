/*
 * Request form that names an order by id and carries an integralType. Neither field has a default,
 * so both stay null until set.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqPayByJFModel extends FormData {

    private String id;
    private String integralType;

    public String getId() {
        return id;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

}
