/*
 * Holds four text values of a repayment record on top of CommonResult: amount, createTime, hint
 * and orgOrderNo. Each getter returns the String exactly as its setter stored it. Nothing is
 * parsed, so callers must convert amount themselves before doing arithmetic on it.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.CommonResult;

public class RespRepayDetailsModel extends CommonResult {
    private String amount;
    private String createTime;
    private String hint;
    private String orgOrderNo;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHint() {
        return hint;
    }

    public String getOrgOrderNo() {
        return orgOrderNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setOrgOrderNo(String orgOrderNo) {
        this.orgOrderNo = orgOrderNo;
    }
}
