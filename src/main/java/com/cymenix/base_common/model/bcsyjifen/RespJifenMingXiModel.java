/*
 * One entry of a points detail list. It holds an id, a source, an amount changed, an order number,
 * a teaItegral value, a direction, a deal type and a creation time. Every value is a string,
 * stored and returned exactly as set, with no parsing or checks. The class is Serializable, so
 * entries can be passed through Java serialization.
 */
package com.cymenix.base_common.model.bcsyjifen;

import java.io.Serializable;

public class RespJifenMingXiModel implements Serializable {

    private String id;
    private String integralSource;
    /**
     * changeIntegral and teaItegral stay strings, so they must be converted before any sum or
     * comparison.
     */
    private String changeIntegral;
    private String orderNo;
    private String teaItegral;
    private String changeDirection;
    private String dealType;
    /**
     * createTime is not parsed here; any date formatting happens where it is read.
     */
    private String createTime;

    public String getChangeDirection() {
        return changeDirection;
    }

    public String getChangeIntegral() {
        return changeIntegral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealType() {
        return dealType;
    }

    public String getId() {
        return id;
    }

    public String getIntegralSource() {
        return integralSource;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTeaItegral() {
        return teaItegral;
    }

    public void setChangeDirection(String changeDirection) {
        this.changeDirection = changeDirection;
    }

    public void setChangeIntegral(String changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegralSource(String integralSource) {
        this.integralSource = integralSource;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTeaItegral(String teaItegral) {
        this.teaItegral = teaItegral;
    }
}
