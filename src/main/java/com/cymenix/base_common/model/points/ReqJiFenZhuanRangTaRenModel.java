/*
 * Form for moving points from one user to another. It carries fromUserId and toUserId, the number
 * to move, a pay password, a codeValue, an id and chnType, all as strings with no checks or
 * defaults in this class.
 */
package com.cymenix.base_common.model.points;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiFenZhuanRangTaRenModel extends FormData {

    private String chnType;

    private String codeValue;

    private String fromUserId;

    private String id;

    /**
     * number stays a String, so its format, sign and size are not checked here; any parsing
     * happens outside this class.
     */
    private String number;

    /**
     * payPw is stored and returned exactly as set; nothing in this class encodes or clears it.
     */
    private String payPw;

    private String toUserId;

    public String getChnType() {
        return chnType;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPayPw() {
        return payPw;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setChnType(String chnType) {
        this.chnType = chnType;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayPw(String payPw) {
        this.payPw = payPw;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

}
