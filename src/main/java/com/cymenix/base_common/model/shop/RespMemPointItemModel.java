/*
 * One entry of a member's point history: creation time, row id, balance after the change, points
 * changed, operation type, order number, amount and flow type. Every field is a String, and the
 * class is Serializable, so an entry can be serialized as a whole. getTransTypeContent gives the
 * flow type a fallback label for display.
 */
package com.cymenix.base_common.model.shop;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespMemPointItemModel implements Serializable {

    /** 创建时间 */
    private String createTime;

    /** 表id */
    private String id;

    /** 剩余积分 */
    private String integralBalance;

    /** 积分数 */
    private String integralNumber;

    /** 积分操作类型 */
    private String operateType;

    /** 订单号 */
    private String orderNo;

    /** 所得金额 */
    private String tranAmt;

    /** 流水类型 */
    private String tranType;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public String getIntegralNumber() {
        return integralNumber;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * isEmpty is true for both null and "", so either one shows 未定义类型; a blank string such as " "
     * is not empty and is returned unchanged.
     */
    public String getTransTypeContent() {
        return StringUtils.isEmpty(getTranType()) ? "未定义类型" : getTranType();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setIntegralNumber(String integralNumber) {
        this.integralNumber = integralNumber;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
