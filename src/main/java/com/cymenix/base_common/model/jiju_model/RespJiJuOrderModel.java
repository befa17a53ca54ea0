/*
 * Holds one device order as text fields and derives two views from them: whether money payment is
 * needed and a readable status label. The label comes from a status table fetched through
 * OrderStatusTool on each call, so it follows any change to status or to that table without
 * caching. Payment and dispatch each have separate code and text fields. Amounts, prices and
 * counts stay strings that nothing here parses.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespJiJuOrderModel implements Serializable {

    //代理商id
    private String agentId;
    //代理商名称
    private String agentName;
    //代理商电话号码
    private String agentPhone;
    //下单时间
    private String createTime;
    //配送方式：msg 中文，code 编码
    private String dispatchType;
    /**
     * dispatchTypeCode carries the code that matches the text in dispatchType; they are set
     * separately and nothing here keeps them in step.
     */
    private String dispatchTypeCode;
    //物流公司名称
    private String expressName;
    //物流单号
    private String expressNo;
    //商品图片URL
    private String goodImgUrl;
    //商品名称
    private String goodName;
    //硬件类型
    private String hardwareType;
    //订单id
    private String id;
    //订单金额
    private String orderAmt;
    //订单编号
    private String orderNo;
    //订单数量
    private String orderNumber;
    //支付图片URL
    private String payImgUrl;
    //支付类型：msg 中文，code 编码
    private String payType;
    /**
     * payTypeCode is the code counterpart of payType, also set separately; payTypeScope, not
     * either of these, drives isNeedMoneyPay.
     */
    private String payTypeCode;

    //支付范围，cash 为钱支付
    private String payTypeScope;

    //付款人ID
    private String payUserId;
    //付款人手机号
    private String payUserPhone;
    //单价
    private String price;
    //收货地址
    private String receiveAddr;
    //收货人名称
    private String receiveName;
    //收货人手机号
    private String receivePhone;
    //型号 (备注)
    private String remark;
    //订单状态
    private String status;



    //是否需要钱支付  不需要则是点数支付
    public boolean isNeedMoneyPay(){
        // Exact, case-sensitive comparison: "cash" gives true, while null, "" or "Cash" give
        // false.
        return StringUtils.equals("cash",getPayTypeScope());
    }
    public String getStatusText(){
        // The fallback stays when the status is unknown, when the lookup returns null or empty
        // text, or when anything inside the try throws.
        String msg="未定义";
        try{
            // The raw status code, even null, is the lookup key; if the table maps "2" to a label
            // and status is "2", that label is returned.
            String statusTemp=OrderStatusTool.getOrderStatusModels().get(getStatus());
            if(!StringUtils.isEmpty(statusTemp)){
                msg=statusTemp;
            }
        }catch (Exception e){

        }

        // Any exception, for example from OrderStatusTool, is swallowed, so this getter never
        // throws and callers cannot tell a failed lookup from an unknown status.
        return msg;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public String getDispatchTypeCode() {
        return dispatchTypeCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getGoodImgUrl() {
        return goodImgUrl;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getId() {
        return id;
    }

    /**
     * orderAmt is text as sent; it is not checked against price times orderNumber, so a caller
     * that needs that check must parse all three.
     */
    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public String getPayTypeScope() {
        return payTypeScope;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public String getPayUserPhone() {
        return payUserPhone;
    }

    public String getPrice() {
        return price;
    }

    /**
     * receiveAddr, receiveName and receivePhone are returned unmasked, unlike the masked getters
     * in other models of this package.
     */
    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public void setDispatchTypeCode(String dispatchTypeCode) {
        this.dispatchTypeCode = dispatchTypeCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setGoodImgUrl(String goodImgUrl) {
        this.goodImgUrl = goodImgUrl;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayImgUrl(String payImgUrl) {
        this.payImgUrl = payImgUrl;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    /**
     * Setting payTypeScope is what flips isNeedMoneyPay; setting payType or payTypeCode alone has
     * no effect on it.
     */
    public void setPayTypeScope(String payTypeScope) {
        this.payTypeScope = payTypeScope;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public void setPayUserPhone(String payUserPhone) {
        this.payUserPhone = payUserPhone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A new status takes effect in the next getStatusText call, since that label is looked up each
     * time rather than stored.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
