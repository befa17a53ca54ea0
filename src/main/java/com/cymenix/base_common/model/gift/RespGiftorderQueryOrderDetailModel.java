/*
 * Serializable detail of a single gift order. It holds the gift's id, name, type code, hint and
 * image, the recipient's name, phone and address, a tracking number (expressageNo), an order
 * status code and a creation time. Every field is a String and is returned exactly as set.
 * getTypeName is the only derived value.
 */
package com.cymenix.base_common.model.gift;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * All fields are Strings, so default Java serialization covers the whole object without extra
 * handling.
 */
public class RespGiftorderQueryOrderDetailModel implements Serializable {


    /**
     * id : string
     * giftName : string
     * giftType : string
     * hint : string
     * imgUrl : string
     * recipientsName : string
     * recipientsPhone : string
     * recipientsAddress : string
     * expressageNo : string
     */

    private String id;
    private String giftName;
    private String giftType;
    private String hint;
    private String imgUrl;
    private String recipientsName;
    private String recipientsPhone;
    private String recipientsAddress;
    private String expressageNo;

    /**
     * Not listed in the JSON sketch above, but still filled by any deserializer that matches field
     * names.
     */
    private String orderStatus;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressageNo() {
        return expressageNo;
    }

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

    /**
     * Returns the raw status code. No label or color mapping happens here.
     */
    public String getOrderStatus() {

        return orderStatus;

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

    /**
     * Same fixed mapping as the other gift models: "1" gives "[类型]首推", "3" gives "[类型]推荐", and
     * null or any unlisted code gives "[类型]未知".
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressageNo(String expressageNo) {
        this.expressageNo = expressageNo;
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

    public void setRecipientsAddress(String recipientsAddress) {
        this.recipientsAddress = recipientsAddress;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public void setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
    }
}
