/*
 * Response bean for one coupon usage record that holds its strings as received and adds two
 * derived readers for display. getMoenyYuan passes the stored amount through MoneyUtil.fenToYuan.
 * getTypeString maps the type code to a Chinese label, with "-" for anything it does not
 * recognise.
 */
package com.cymenix.base_common.model.coupon;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.MoneyUtil;

public class RespCouponUseDetailModel {

    private String couponName;
    private String createTime;
    private String groupName;
    private String money;
    private String number;
    private String operationNumber;
    private String operationType;
    private String orderId;
    private String type;

    public String getCouponName() {
        return this.couponName;
    }
    public String getCreateTime() {
        return this.createTime;
    }
    public String getGroupName() {
        return this.groupName;
    }
    /**
     * Reads the amount through getMoney and hands it to MoneyUtil.fenToYuan. The result for null
     * or malformed amounts is whatever that method gives.
     */
    public String getMoenyYuan() {
        return MoneyUtil.fenToYuan(getMoney());
    }
    public String getMoney() {
        return this.money;
    }
    public String getNumber() {
        return this.number;
    }
    public String getOperationNumber() {
        return this.operationNumber;
    }
    public String getOperationType() {
        return this.operationType;
    }
    public String getOrderId() {
        return this.orderId;
    }
    public String getType() {
        return this.type;
    }

    /**
     * Maps "1" to the online-purchase label, "2" to the bill-management label and "0" to the
     * obtained label. StringUtils.equals accepts null, so a null, empty or unknown type falls
     * through to "-" instead of throwing.
     */
    public String getTypeString() {
        if (StringUtils.equals("1", getType())) {
            return "在线购买";
        } else if (StringUtils.equals("2", getType())) {
            return "账单管理";
        } else if (StringUtils.equals("0", getType())) {
            return "获得";
        } else {
            return "-";
        }
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setType(String type) {
        this.type = type;
    }
}
