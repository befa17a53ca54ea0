/*
 * Request form that carries an order id, a payMoney amount and a clientType for building a payment
 * order, as a FormData subclass.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqBuildGoodsTeaOrderAlipayModel extends FormData {

    private String payMoney;
    private String id;
    /**
     * clientType starts as "1", so the field has a value even if setClientType is never called.
     */
    private String clientType = "1";

    public String getClientType() {
        return clientType;
    }

    public String getId() {
        return id;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

}
