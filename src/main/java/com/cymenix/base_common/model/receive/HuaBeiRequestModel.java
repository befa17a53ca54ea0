/*
 * Form data for a HuaBei receive request, holding the debit card number, the fee channel id, the
 * province, city and district codes, and the trade amount. The amount is a String, unlike the
 * Double amounts in ReceiveFormData and ChannelQueryData, so no numeric conversion happens here.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;

public class HuaBeiRequestModel extends FormData {
    //地区编码 区级
    private String areaCode;
    //储蓄卡号
    private String cardNo;
    //通道费率ID
    private String chnFeeId;
    //地区编码 市级
    private String cityCode;
    //地区编码 省级
    private String provinceCode;
    //交易金额
    private String tradeAmount;

    /**
     * The three area codes describe one location at district, city and province level. Each is set
     * on its own, and nothing here checks them against each other.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChnFeeId() {
        return chnFeeId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChnFeeId(String chnFeeId) {
        this.chnFeeId = chnFeeId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
