/*
 * Plain holder for four string values, a new channel id and code alongside the old channel id and
 * an order code, each with a getter and setter and no checks or defaults.
 */
package com.cymenix.base_common.model.card;

public class CheckBusinessActivedResponseModel {

    private String newChnId;//更换了之后的渠道ID
    private String newChnCode;//更换了之后的渠道key
    private String oldChnId;
    private String orderCode;
    
    public String getNewChnCode() {
        return newChnCode;
    }

    public String getNewChnId() {
        return newChnId;
    }

    public String getOldChnId() {
        return oldChnId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setNewChnCode(String newChnCode) {
        this.newChnCode = newChnCode;
    }

    public void setNewChnId(String newChnId) {
        this.newChnId = newChnId;
    }

    public void setOldChnId(String oldChnId) {
        this.oldChnId = oldChnId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    
}
