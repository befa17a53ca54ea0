/*
 * Holds the fields for placing a device order as strings on FormData: address, dispatch, goods,
 * quantity, payment and remark. Only clientType has a starting value. Every other field is null
 * until its setter runs, and nothing here checks or converts amounts or counts.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiJuOrderAddInfoModel extends FormData {

    private String addressId;
    /**
     * Defaults to "1", so a new order form carries it without a setter call; setClientType
     * replaces it, even with null.
     */
    private String clientType = "1";
    private String dispatchCode;
    private String goodId;
    /**
     * A count held as text; the caller formats it, and no numeric range is enforced.
     */
    private String number;
    /**
     * Amount as text, sent as given with no rounding or parsing.
     */
    private String payAmt;
    private String payTypeId;
    private String payUserId;
    private String remark;

    public String getAddressId() {
        return addressId;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getNumber() {
        return number;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
