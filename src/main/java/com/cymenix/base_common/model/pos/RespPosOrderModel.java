/*
 * A response holder for one order, built on CommonResult. It carries account numbers, bank and
 * channel names, the ordered amount and the real amount, the order time and a status code. The
 * setters store values exactly as given. getStatusText is the only method that derives anything:
 * it turns the stored status code into a display label.
 */
package com.cymenix.base_common.model.pos;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

public class RespPosOrderModel extends CommonResult {

    private String accNo;
    private String chnName;
    private String creditAccNo;
    private String dcBankName;
    /**
     * orderAmt and realAmt are separate strings, and no code here compares them or relates one to
     * the other.
     */
    private String orderAmt;
    private String orderNo;
    private String orderTime;
    private String realAmt;
    private String status;

    public String getAccNo() {
        return accNo;
    }

    public String getChnName() {
        return chnName;
    }

    public String getCreditAccNo() {
        return creditAccNo;
    }

    public String getDcBankName() {
        return dcBankName;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getRealAmt() {
        return realAmt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The method compares the status with "0", "1", "2" and "3" in turn using StringUtils.equals,
     * which accepts null without throwing, and returns the first matching label. For example,
     * status "2" fails the first two tests and returns 成功. Null, "4" or " 2" (with a space) match
     * none of them and fall through to 未知.
     */
    public String getStatusText(){
        return StringUtils.equals("0",getStatus())?"未支付":
                StringUtils.equals("1",getStatus())?"处理中":
                        StringUtils.equals("2",getStatus())?"成功":
                                StringUtils.equals("3",getStatus())?"失败":"未知";
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setCreditAccNo(String creditAccNo) {
        this.creditAccNo = creditAccNo;
    }

    public void setDcBankName(String dcBankName) {
        this.dcBankName = dcBankName;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setRealAmt(String realAmt) {
        this.realAmt = realAmt;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
