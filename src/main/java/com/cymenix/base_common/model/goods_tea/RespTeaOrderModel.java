/*
 * Carries one order as a flat set of String properties on top of CommonResult, covering the buyer,
 * the commodity, payment, shipping and the recipient. Each getter returns exactly what its setter
 * stored. No field has a default, so any property that is never set stays null. Money, quantity,
 * status and time values are all kept as text, with no parsing, validation or scaling, so callers
 * must convert them before comparing or adding.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.CommonResult;

public class RespTeaOrderModel extends CommonResult {
    /**
     * bankCard and bankName are independent strings; nothing here ties the name to the card or
     * shortens the card number for display.
     */
    private String bankCard;
    private String bankName;
    /**
     * buyNumber is text rather than a number, so "2" and "02" are different values and any
     * arithmetic needs an explicit parse by the caller.
     */
    private String buyNumber;
    private String buyWay;
    private String buyerId;
    private String commodityId;
    /**
     * commodityMoney stays exactly as set; unlike the Double getters in the income models, nothing
     * here divides it by 100.
     */
    private String commodityMoney;
    private String commodityName;
    /**
     * expressWay and the expressage fields are each set separately, so an order can hold, for
     * example, an expressageNo with no expressageCom.
     */
    private String expressWay;
    private String expressageCom;
    private String expressageName;
    private String expressageNo;
    private String expressageTime;
    /**
     * havePaid and noPaid are separate strings, and nothing keeps them consistent with each other
     * or with commodityMoney.
     */
    private String havePaid;
    private String hint;
    /**
     * id and orderNo are distinct fields; setting one does not fill in the other.
     */
    private String id;
    /**
     * ifRefund is a string, so callers compare it as text rather than as a boolean.
     */
    private String ifRefund;
    private String imgUrl;
    private String logisticsQueryTime;
    private String moneyHint;
    private String noPaid;
    private String orderNo;
    /**
     * orderStatus and payStatus are stored as raw codes, and this class does not map them to
     * display text.
     */
    private String orderStatus;
    private String orderTime;
    private String payStatus;
    /**
     * The three recipient fields are stored unchanged, with no formatting or shortening of the
     * phone number.
     */
    private String recipientsAddress;
    private String recipientsName;
    private String recipientsPhone;
    private String remark;
    private String specification;
    /**
     * way is independent of buyWay and expressWay; each one is set only by its own setter.
     */
    private String way;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public String getBuyerId() {
        return buyerId;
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

    public String getExpressWay() {
        return expressWay;
    }

    public String getExpressageCom() {
        return expressageCom;
    }

    public String getExpressageName() {
        return expressageName;
    }

    public String getExpressageNo() {
        return expressageNo;
    }

    public String getExpressageTime() {
        return expressageTime;
    }

    public String getHavePaid() {
        return havePaid;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getIfRefund() {
        return ifRefund;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogisticsQueryTime() {
        return logisticsQueryTime;
    }

    public String getMoneyHint() {
        return moneyHint;
    }

    public String getNoPaid() {
        return noPaid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayStatus() {
        return payStatus;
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

    public String getSpecification() {
        return specification;
    }

    public String getWay() {
        return way;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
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

    public void setExpressWay(String expressWay) {
        this.expressWay = expressWay;
    }

    public void setExpressageCom(String expressageCom) {
        this.expressageCom = expressageCom;
    }

    public void setExpressageName(String expressageName) {
        this.expressageName = expressageName;
    }

    public void setExpressageNo(String expressageNo) {
        this.expressageNo = expressageNo;
    }

    public void setExpressageTime(String expressageTime) {
        this.expressageTime = expressageTime;
    }

    public void setHavePaid(String havePaid) {
        this.havePaid = havePaid;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfRefund(String ifRefund) {
        this.ifRefund = ifRefund;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogisticsQueryTime(String logisticsQueryTime) {
        this.logisticsQueryTime = logisticsQueryTime;
    }

    public void setMoneyHint(String moneyHint) {
        this.moneyHint = moneyHint;
    }

    public void setNoPaid(String noPaid) {
        this.noPaid = noPaid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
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

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
