/*
 * Holds one order record: the item bought, the buyer and order identifiers, recipient details,
 * shipping data, timestamps, payment and order status, and refund text. It extends CommonResult,
 * so these order fields sit alongside whatever that base type holds. Every field is a String with
 * a getter and setter and no logic, so all times, amounts and status codes reach callers unparsed.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.CommonResult;

public class RespGoodsTeaInserOrderModel extends CommonResult {

    /**
     * buyerId, id, orderId and orderNo are four separate identifiers that the class does not
     * relate to each other, so a caller must pick the one the next request expects.
     */
    private String buyerId;
    private String commodityId;
    private String commodityMoney;
    private String commodityName;
    /**
     * The expressage fields describe the shipment as independent strings, and each stays null
     * unless set.
     */
    private String expressageCom;
    private String expressageName;
    private String expressageNo;
    /**
     * expressageTime, logisticsQueryTime and orderTime are text in whatever format was stored.
     * Sorting them as strings gives time order only if they all share one fixed-width format.
     */
    private String expressageTime;
    private String id;
    private String imgUrl;
    private String logisticsQueryTime;
    private String orderId;
    /**
     * orderInfo is held as an opaque string; nothing in this class reads or splits it.
     */
    private String orderInfo;
    private String orderNo;
    /**
     * orderStatus holds the raw status value and orderStatusStr a separate text. Setting one never
     * updates the other, so both must be set together for them to agree.
     */
    private String orderStatus;
    private String orderStatusStr;
    private String orderTime;
    /**
     * payStatus is kept apart from orderStatus, so any pairing of the two values can be stored.
     */
    private String payStatus;
    /**
     * The recipient fields match the names in the order and address-change request forms, so
     * values can be copied across directly.
     */
    private String recipientsAddress;
    private String recipientsName;
    private String recipientsPhone;
    /**
     * refundCause and refundDescribe have the same names as the fields of the status-update
     * request form.
     */
    private String refundCause;
    private String refundDescribe;
    /**
     * specification, like imgUrl, is plain text, and neither is validated here.
     */
    private String specification;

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

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogisticsQueryTime() {
        return logisticsQueryTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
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

    public String getRefundCause() {
        return refundCause;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public String getSpecification() {
        return specification;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogisticsQueryTime(String logisticsQueryTime) {
        this.logisticsQueryTime = logisticsQueryTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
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

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public void setRefundDescribe(String refundDescribe) {
        this.refundDescribe = refundDescribe;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
