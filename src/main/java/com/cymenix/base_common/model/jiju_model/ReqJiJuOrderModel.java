/*
 * Paged order-list query built on PageData, with an agent number, an order status and a flag as
 * strings; all three start null.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

public class ReqJiJuOrderModel extends PageData {

    private String agentId;    //物流订单代理商号  商户进入商户购买订单或物流订单页面，需要把服务商的记录展示，这里就是服务商的商户号，其余情况传空值
    /**
     * Free-form string; nothing here restricts it to known status codes.
     */
    private String orderStatus;
    private String otherOrder; //商户进入首页的本月订单记录，传Y

    public String getAgentId() {
        return agentId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOtherOrder() {
        return otherOrder;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOtherOrder(String otherOrder) {
        this.otherOrder = otherOrder;
    }
}
