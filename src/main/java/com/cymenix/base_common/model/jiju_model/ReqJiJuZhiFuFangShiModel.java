/*
 * Query for a good's payment methods, made of the good's ID and a status on FormData.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：机具支付方式参数
 */
public class ReqJiJuZhiFuFangShiModel extends FormData {

    /**
     * goodId : 534c0e0f635b55ce77849f1a5e3cf17b
     * status : 1
     */

    private String goodId;
    /**
     * Starts as "1", so callers need only set goodId unless they want another status.
     */
    private String status = "1";

    public String getGoodId() {
        return goodId;
    }

    public String getStatus() {
        return status;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
