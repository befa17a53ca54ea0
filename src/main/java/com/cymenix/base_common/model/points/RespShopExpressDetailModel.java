/*
 * Serializable response bean with courier details for one shipment: the courier company, tracking
 * number, a remark, a time and a record id, all as strings.
 */
package com.cymenix.base_common.model.points;

import java.io.Serializable;

public class RespShopExpressDetailModel implements Serializable {

    /**
     * expressageCom : 顺丰
     * expressageNo : 123455
     * expressageRemark : 100
     * expressageTime : 2018-08-10 13:30:43
     * id : ceb8be1d4f504fc7a79acaddfc774dbf
     */

    private String expressageCom;
    /**
     * expressageNo is kept as a string, so leading zeros and any letters in a tracking number are
     * kept exactly as sent.
     */
    private String expressageNo;
    /**
     * expressageRemark is free text; the sample holds a number, but nothing here requires one.
     */
    private String expressageRemark;
    /**
     * expressageTime comes as formatted text (yyyy-MM-dd HH:mm:ss in the sample) and is not parsed
     * here; convert it before any date comparison.
     */
    private String expressageTime;
    private String id;

    public String getExpressageCom() {
        return expressageCom;
    }

    public String getExpressageNo() {
        return expressageNo;
    }

    public String getExpressageRemark() {
        return expressageRemark;
    }

    public String getExpressageTime() {
        return expressageTime;
    }

    public String getId() {
        return id;
    }

    public void setExpressageCom(String expressageCom) {
        this.expressageCom = expressageCom;
    }

    public void setExpressageNo(String expressageNo) {
        this.expressageNo = expressageNo;
    }

    public void setExpressageRemark(String expressageRemark) {
        this.expressageRemark = expressageRemark;
    }

    public void setExpressageTime(String expressageTime) {
        this.expressageTime = expressageTime;
    }

    public void setId(String id) {
        this.id = id;
    }

}
