/*
 * FormData request of four settable strings: amount, cardNo, remark and type. Each starts null and
 * is stored exactly as passed, with no parsing of the amount and no check of the card number, so
 * any formatting or validation has to happen before the setters are called.
 */
package com.cymenix.base_common.model.rebate;

import com.cymenix.base_common.model.base.FormData;

public class ReqRebateCCpayModel extends FormData {
    private String amount;
    private String cardNo;
    private String remark;
    private String type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
