/*
 * Holds one HuaBei receive record returned as a CommonResult, with every field a String, including
 * the amounts, status and time. HuaBeiConsumeData reads it: it parses tradeAmount and realAmt as
 * doubles and status as an integer, and takes id, bankCardNo, openBankCode, openBankName,
 * createTime, orderNo and respmsg as they are. The fee, channel-name and notify fields are not
 * read there.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.CommonResult;

public class HuabeiReceiveLogModel extends CommonResult {
    // 银行卡卡号
    private String bankCardNo;
    // id
    private String id;
    // 交易状态
    private String status;
    // 创建时间
    private String createTime;
    // 通道费率id
    private String chnFeeId;
    // 订单号
    private String orderNo;
    // 开户银行代码
    private String openBankCode;
    // 交易金额
    private String tradeAmount;
    // 回调通知url
    private String notifyURL;
    // 信息
    private String respmsg;
    // 通道简称
    private String chnShortName;
    // 真实到账金额
    private String realAmt;
    // 通道费率名称
    private String chnFeeName;
    // 开户银行名称
    private String openBankName;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getChnFeeId() {
        return chnFeeId;
    }

    public String getChnFeeName() {
        return chnFeeName;
    }

    public String getChnShortName() {
        return chnShortName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Also used as the card id when HuaBeiConsumeData builds its receive card.
     */
    public String getId() {
        return id;
    }

    public String getNotifyURL() {
        return notifyURL;
    }

    public String getOpenBankCode() {
        return openBankCode;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Parsed with Double.parseDouble and read back divided by 100 downstream, so it is held in
     * cents and must be numeric text.
     */
    public String getRealAmt() {
        return realAmt;
    }

    public String getRespmsg() {
        return respmsg;
    }

    /**
     * Must be integer text, because HuaBeiConsumeData parses it with Integer.parseInt and uses it
     * plus one as an index into the status label array.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Parsed with Double.parseDouble downstream, so a null or non-numeric value makes that
     * conversion throw.
     */
    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setChnFeeId(String chnFeeId) {
        this.chnFeeId = chnFeeId;
    }

    public void setChnFeeName(String chnFeeName) {
        this.chnFeeName = chnFeeName;
    }

    public void setChnShortName(String chnShortName) {
        this.chnShortName = chnShortName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotifyURL(String notifyURL) {
        this.notifyURL = notifyURL;
    }

    public void setOpenBankCode(String openBankCode) {
        this.openBankCode = openBankCode;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRealAmt(String realAmt) {
        this.realAmt = realAmt;
    }

    public void setRespmsg(String respmsg) {
        this.respmsg = respmsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
