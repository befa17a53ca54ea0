/*
 * Response bean for one points ledger entry. Two display helpers branch on operationDirection:
 * getOpColor gives the text_green colour for direction 1 and text_orange otherwise, and getOpTxt
 * prefixes the amount with plus or minus by the same test.
 */
package com.cymenix.base_common.model.points;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;

public class RespJiFenXiangQingModel {

    /**
     * balNumber : 10140.00
     * createTime : 2018-04-27 10:46
     * number : 5
     * operationDirection : -1
     * orderNo : 20112301952
     * sn : 2.0000 金币*2 成功兑换年会特定奖品，平台回收积分10
     * type : 1
     */

    private String balNumber;
    private String createTime;
    private String id;
    private String number;
    private String operationDirection;
    private String orderNo;
    private String sn;
    private String type;

    public String getBalNumber() {
        return balNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * StringUtils.equals does not throw on null, so a null direction takes the else branch just
     * like -1 in the sample. Only the exact string 1 counts as the green case, so values like +1
     * or 1 with a space show orange.
     */
    public int getOpColor() {
        if (StringUtils.equals("1", getOperationDirection())) {
            return ColorUtils.getColor(R.color.text_green);
        } else {
            return ColorUtils.getColor(R.color.text_orange);
        }
    }

    /**
     * Builds the signed amount text: direction 1 with number 5 gives +5, and direction -1 or any
     * other value gives -5. The sign is prepended to number as sent, so a null number yields +null
     * or -null.
     */
    public String getOpTxt() {
        String txt = "";
        if (StringUtils.equals("1", getOperationDirection())) {
            txt = "+" + getNumber();
        } else {
            txt = "-" + getNumber();
        }
        return txt;
    }

    public String getOperationDirection() {
        return operationDirection;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public void setBalNumber(String balNumber) {
        this.balNumber = balNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperationDirection(String operationDirection) {
        this.operationDirection = operationDirection;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(String type) {
        this.type = type;
    }

}
