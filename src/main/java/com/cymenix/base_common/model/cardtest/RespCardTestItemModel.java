/*
 * Describes one row of card test results: card number, creation time, ID card, order status, phone
 * number, real name and test result. All values are strings with plain accessors, so status and
 * result codes are passed on as received. Their meaning is left to the code that reads them.
 */
package com.cymenix.base_common.model.cardtest;

public class RespCardTestItemModel {

    private String cardNo;
    /**
     * The time is held as text, so any sorting or date parsing of rows happens outside this model.
     */
    private String createTime;
    private String idCard;
    private String orderStatus;
    private String phoneNumber;
    private String realName;
    private String testResult;

    public String getCardNo() {
        return cardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }
}
