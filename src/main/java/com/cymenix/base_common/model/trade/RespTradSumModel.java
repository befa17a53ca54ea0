/*
 * Wraps a total as text, and getSum turns a null or empty sum into "0.00".
 */
package com.cymenix.base_common.model.trade;

import com.blankj.utilcode.util.StringUtils;

public class RespTradSumModel {
    private String sum;

    public String getSum() {
        return StringUtils.isEmpty(sum) ? "0.00" : sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
