/*
 * FormData request of eight settable strings; each starts null and is stored exactly as passed.
 * Nothing here checks that fromUserId and toUserId differ, that number is numeric or positive, or
 * that toUserId matches toUserPhone, so such checks must happen before the setters are called or
 * on the receiving side.
 */
package com.cymenix.base_common.model.zhuanzhang;

import com.cymenix.base_common.model.base.FormData;

public class ReqYuEZhuanZhangTaRenModel extends FormData {
    /**
     * Any string is accepted; no set of allowed account types is enforced here.
     */
    private String acctType;
    private String codeValue;
    private String fromUserId;
    private String id;
    /**
     * Kept as text: "10.00" and "10" are different strings, so normalise them before comparing.
     */
    private String number;
    private String payPw;
    private String toUserId;
    private String toUserPhone;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPayPw() {
        return payPw;
    }

    public void setPayPw(String payPw) {
        this.payPw = payPw;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserPhone() {
        return toUserPhone;
    }

    public void setToUserPhone(String toUserPhone) {
        this.toUserPhone = toUserPhone;
    }
}
