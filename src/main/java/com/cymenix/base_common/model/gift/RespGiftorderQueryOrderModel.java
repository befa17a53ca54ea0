/*
 * Serializable summary of a gift order, as one row of an order query result. It carries the gift's
 * id, name, type code, hint and image plus order and pay status codes, and it has no recipient or
 * tracking fields. Values are stored and returned as received strings.
 */
package com.cymenix.base_common.model.gift;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespGiftorderQueryOrderModel implements Serializable {


    /**
     * id : string
     * giftName : string
     * giftType : string
     * hint : string
     * imgUrl : string
     * orderStatus : string
     * payStatus : string
     */

    private String id;
    private String giftName;
    private String giftType;
    private String hint;
    private String imgUrl;
    private String orderStatus;
    /**
     * Raw pay status code, returned as is with no mapping.
     */
    private String payStatus;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Derives the label from giftType only. For example, "1" gives "[类型]首推", and an unset type
     * gives "[类型]未知".
     */
    public String getTypeName() {
        if (StringUtils.equals("1", this.getGiftType())) {
            return "[类型]首推";
        } else if (StringUtils.equals("2", this.getGiftType())) {
            return "[类型]交易";
        } else if (StringUtils.equals("3", this.getGiftType())) {
            return "[类型]推荐";
        }
        return "[类型]未知";
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
