/*
 * Carries one account statement entry as strings and adds two display helpers on top of plain
 * getters and setters: a shortened order number and a text color picked from the operation
 * direction. Both helpers read the fields through the getters on every call, so a new orderNo or
 * operationDirection changes their next result, since nothing is cached.
 */
package com.cymenix.base_common.model.income;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;

public class RespZhangHu_0_Model {
    private String acctType;
    private String balAmt;//账户余额
    private String createTime;
    private String merchantName;//商户名称
    private String operation;
    private String operationAmt;
    private String operationDirection;
    private String operationType;
    private String orderNo;
    private String remark;
    private String sn;
    private String tranTime;

    public String getAcctType() {
        return acctType;
    }

    public String getBalAmt() {
        return balAmt;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the last eight characters of the order number, the whole number when it has eight or
     * fewer, and an empty string when it is null or empty; for example "ABCDEFGHIJ" gives
     * "CDEFGHIJ" and "ABC" stays "ABC".
     */
    public String getLast8OrderNo() {
        if (!StringUtils.isEmpty(getOrderNo())) {
            if (getOrderNo().length() > 8) {
                // The start index length - 8 keeps exactly the trailing eight characters, and the
                // length check above keeps that index from going negative.
                return getOrderNo().substring(getOrderNo().length() - 8);
            } else {
                return getOrderNo();
            }
        }
        return "";
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationAmt() {
        return operationAmt;
    }

    public String getOperationDirection() {
        return operationDirection;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getSn() {
        return sn;
    }

    public String getTranTime() {
        return tranTime;
    }

    /**
     * Maps the direction code to a resolved color int: "1" gives colorPrimary, "2" gives
     * text_green, and any other value falls through to black. The comparison is on exact strings,
     * so "01" or " 1" count as other values and show in black.
     */
    public int getTxtColor() {
        if (StringUtils.equals("1", getOperationDirection())) {
            return ColorUtils.getColor(R.color.colorPrimary);
        } else if (StringUtils.equals("2", getOperationDirection())) {
            return ColorUtils.getColor(R.color.text_green);
        } else {
            return ColorUtils.getColor(R.color.black);
        }
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public void setBalAmt(String balAmt) {
        this.balAmt = balAmt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationAmt(String operationAmt) {
        this.operationAmt = operationAmt;
    }

    public void setOperationDirection(String operationDirection) {
        this.operationDirection = operationDirection;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }
}
