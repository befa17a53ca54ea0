/*
 * Request parameters that carry a member level, a status and a transaction type as strings on
 * FormData, with no defaults or checks.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：带费率和状态的请求参数
 */
public class ReqFormDataWithStatusModel extends FormData {

    /**
     * memLevel : O
     * status : 1
     * transType : M0
     */

    private String memLevel; //服务商的 M  代理的 A  boss的O  代理的下级代理A2  直接传后台返回的交易类型 对应transType键的值
    /**
     * Null until set; unlike the payment-method request, this one has no default status.
     */
    private String status;
    private String transType;

    public String getMemLevel() {
        return memLevel;
    }

    public String getStatus() {
        return status;
    }

    public String getTransType() {
        return transType;
    }

    public void setMemLevel(String memLevel) {
        this.memLevel = memLevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
