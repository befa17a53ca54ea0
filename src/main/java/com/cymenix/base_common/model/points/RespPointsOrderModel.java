/*
 * Serializable order row of eleven String fields with getters only, so a client cannot change a
 * row once it is filled. Every value, money and createTime included, is kept as the text received,
 * and any number or date parsing is left to whoever reads it.
 */
package com.cymenix.base_common.model.points;

import java.io.Serializable;

public class RespPointsOrderModel implements Serializable {
    private String address;
    private String createTime;
    private String expressCom;
    private String expressNo;
    private String goodsType;
    private String id;
    /**
     * Plain text, not a number: parse it before any arithmetic, and expect null when the value was
     * absent.
     */
    private String money;
    private String status;
    private String title;
    private String userName;
    private String userPhone;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressCom() {
        return expressCom;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
