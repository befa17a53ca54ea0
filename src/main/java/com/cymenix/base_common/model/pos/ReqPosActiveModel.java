/*
 * A request form that extends FormData and carries five string values, including the order amount.
 * Callers fill it through the setters and read it back through the getters. Nothing in between
 * checks, converts or defaults the values, so a field that was never set reads back as null.
 */
package com.cymenix.base_common.model.pos;

import com.cymenix.base_common.model.base.FormData;

public class ReqPosActiveModel extends FormData {

    private String busCode;
    private String channelCode;
    private String chnCode;
    private String chnId;
    /**
     * The amount is kept as text, and this class applies no number format to it.
     */
    private String orderAmt;

    public String getBusCode() {
        return busCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getChnId() {
        return chnId;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }
}
