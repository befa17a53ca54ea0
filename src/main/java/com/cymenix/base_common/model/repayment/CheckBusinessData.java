/*
 * Holds a FormData subclass with six strings for a business check. Card number, business code and
 * channel code are set by the single constructor. Bind id, channel id and operator id start as
 * null and are filled through setters. Every accessor reads or writes its field directly.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.base.FormData;

public class CheckBusinessData extends FormData {
    private String bindId;
    private String busCode;
    private String cardNo;
    private String chnCode;
    private String chnId;
    private String operatorId;

    /**
     * The constructor goes through the public setters, so a subclass overriding one of them
     * changes what gets stored. Arguments are kept as given, null included.
     */
    public CheckBusinessData(String cardNo,String busCode,String chnCode) {
        setCardNo(cardNo);
        setBusCode(busCode);
        setChnCode(chnCode);
    }

    public String getBindId() {
        return bindId;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getChnId() {
        return chnId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
