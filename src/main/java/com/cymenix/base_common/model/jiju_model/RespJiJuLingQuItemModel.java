/*
 * Holds one goods item as text fields plus a canBuy flag, and derives display decisions from three
 * codes. isShowOtherBuy, isNeedMoneyPay and canModifyNumber each test one code for an exact string
 * through its getter, and getSellNumberStr2 builds the sold-count label. Numbers such as price,
 * limitNumber and sellNumberStr stay strings; nothing here parses them.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespJiJuLingQuItemModel implements Serializable {

    //可以购买
    private boolean canBuy;
    //创建时间
    private String createTime;
    // 商品名称
    private String goodName;
    //商品编号
    private String goodNumber;
    //硬件简号
    private String hardwareName;
    //硬件型号
    private String hardwareType;
    //商品id
    private String id;
    //商品图片url
    private String imgUrl;
    //限购数量
    private String limitNumber;
    // 是否可修改个数 1是
    private String numAdjust;
    //是否帮人买 1是
    private String otherBuyFlag;
    //支付类型
    private String payTypeScope;
    //价格
    private String price;
    //型号
    private String remark;
    //已售数量
    private String sellNumberStr;
    //商品状态
    private String status;
    //领取人id
    private String targetId;
    //领取人手机号
    private String targetPhone;
    //更新时间
    private String updateTime;


    //是否显示帮人购买
    public boolean isShowOtherBuy(){
        // True only for exactly "1"; "0", "", null or " 1" all give false, since
        // StringUtils.equals does no trimming.
        return StringUtils.equals("1",getOtherBuyFlag());
    }
    //是否需要钱支付
    public boolean isNeedMoneyPay(){
        // Exact, case-sensitive match: "cash" gives true while "CASH" or null give false, so any
        // other scope value counts as not needing money.
        return StringUtils.equals("cash",getPayTypeScope());
    }

    public boolean canModifyNumber(){
        // Same "1"-only rule as isShowOtherBuy, applied to numAdjust; limitNumber is not consulted
        // here.
        return StringUtils.equals("1",getNumAdjust());
    }

    /**
     * canBuy is a boolean read as given; it is not derived from status or limitNumber in this
     * class.
     */
    public boolean isCanBuy() {
        return canBuy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * limitNumber is text; a caller enforcing it must parse it and decide what null or non-numeric
     * text means.
     */
    public String getLimitNumber() {
        return limitNumber;
    }

    public String getNumAdjust() {
        return numAdjust;
    }

    public String getOtherBuyFlag() {
        return otherBuyFlag;
    }

    public String getPayTypeScope() {
        return payTypeScope;
    }

    public String getPrice() {
        return price;
    }

    /**
     * remark is returned as stored; no code in this class reads it.
     */
    public String getRemark() {
        return remark;
    }

    public String getSellNumberStr() {
        return sellNumberStr;
    }
    //已售:X件
    public String getSellNumberStr2() {
        // Plain string concatenation: sellNumberStr "12" gives "已售:12件", and a null field gives
        // "已售:null件" because Java turns null into the text null.
        return "已售:"+sellNumberStr + "件";
    }

    public String getStatus() {
        return status;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLimitNumber(String limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setNumAdjust(String numAdjust) {
        this.numAdjust = numAdjust;
    }

    public void setOtherBuyFlag(String otherBuyFlag) {
        this.otherBuyFlag = otherBuyFlag;
    }

    public void setPayTypeScope(String payTypeScope) {
        this.payTypeScope = payTypeScope;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellNumberStr(String sellNumberStr) {
        this.sellNumberStr = sellNumberStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
