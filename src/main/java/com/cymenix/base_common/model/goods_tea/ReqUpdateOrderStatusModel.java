/*
 * Request form that changes an order's orderStatus by id, and can also carry a refundCause and a
 * refundDescribe.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqUpdateOrderStatusModel extends FormData {

    private String id;
    private String orderStatus;
    /**
     * The refund fields have no defaults and do not depend on orderStatus, so they stay null
     * unless the caller sets them, whatever status is sent.
     */
    private String refundCause;
    private String refundDescribe;

    public String getId() {
        return id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public void setRefundDescribe(String refundDescribe) {
        this.refundDescribe = refundDescribe;
    }
}
