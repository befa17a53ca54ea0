/*
 * Request form for placing a goods order. It collects the item (commodityId, commodityName,
 * commodityMoney), the quantity in buyNumber, the payment figures, the recipient details and a
 * remark in one FormData subclass. Every field is a String, including counts and money, so the
 * caller formats numbers before setting them and the receiver parses them. Only carriage and
 * clientType have defaults; the class does no arithmetic linking payMoney to buyNumber,
 * commodityMoney or carriage.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqGoodsTeaInserOrderModel extends FormData {

    private String buyNumber;
    private String buyWay;
    /**
     * carriage defaults to "0", so an order built without a call to setCarriage sends zero rather
     * than null.
     */
    private String carriage = "0";
    /**
     * clientType defaults to "1", the same starting value used by the payment request form in this
     * package.
     */
    private String clientType = "1";
    private String commodityId;
    private String commodityMoney;
    private String commodityName;
    /**
     * ifCounteract and integralType are free strings, and this class does not restrict their
     * values.
     */
    private String ifCounteract;
    private String integralType;
    private String payMoney;
    /**
     * The recipient fields use the same names as in the address-change request form, so values can
     * be copied between the two without renaming.
     */
    private String recipientsAddress;
    private String recipientsName;
    private String recipientsPhone;
    /**
     * remark has no default, so it stays null unless setRemark is called.
     */
    private String remark;

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public String getCarriage() {
        return carriage;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityMoney() {
        return commodityMoney;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getIfCounteract() {
        return ifCounteract;
    }

    public String getIntegralType() {
        return integralType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getRecipientsAddress() {
        return recipientsAddress;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityMoney(String commodityMoney) {
        this.commodityMoney = commodityMoney;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setIfCounteract(String ifCounteract) {
        this.ifCounteract = ifCounteract;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setRecipientsAddress(String recipientsAddress) {
        this.recipientsAddress = recipientsAddress;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public void setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
