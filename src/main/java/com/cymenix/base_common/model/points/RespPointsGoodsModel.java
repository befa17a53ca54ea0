/*
 * Serializable response bean for one goods item that can be exchanged for points. Every value,
 * including prices, counts and codes, is held as a raw string, with no derived getters. The sample
 * above shows typical contents; pictureUrl is the one field not in it.
 */
package com.cymenix.base_common.model.points;

import java.io.Serializable;

public class RespPointsGoodsModel implements Serializable {

    /**
     * conversionCount : 0
     * createTime : 2018-08-10 17:19
     * extraInfo : 无
     * getMode : 1
     * goodsCategory : 1
     * goodsDesc : 2018 max144G 现场付款 即可获得
     * goodsId : 1
     * goodsName : iphone x max
     * goodsType : 1
     * id : 24d422a79e9c4ebc92f13c9651f343f8
     * needIntergral : 144000.00
     * price : 12000.00
     * showType : 0
     * status : 1
     */

    private String conversionCount;
    private String createTime;
    private String extraInfo;
    /**
     * getMode, goodsCategory, goodsType, showType and status hold short code strings whose
     * meanings are not defined in this class, so compare them as strings.
     */
    private String getMode;
    private String goodsCategory;
    private String goodsDesc;
    private String goodsId;
    private String goodsName;
    private String goodsType;
    private String id;
    /**
     * needIntergral and price are decimal strings in the sample (144000.00 and 12000.00). Parse
     * them, e.g. with BigDecimal, before comparing or summing, because string order differs from
     * numeric order: 9.00 sorts after 10.00 as text.
     */
    private String needIntergral;
    /**
     * pictureUrl is absent from the sample and stays null unless a setter or the deserializer
     * fills it.
     */
    private String pictureUrl;
    private String price;
    private String showType;
    private String status;

    public String getConversionCount() {
        return conversionCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * The field name getMode gives the getter getGetMode under the usual bean get-prefix naming,
     * so renaming the field changes the accessor names too.
     */
    public String getGetMode() {
        return getMode;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public String getNeedIntergral() {
        return needIntergral;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public void setConversionCount(String conversionCount) {
        this.conversionCount = conversionCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setGetMode(String getMode) {
        this.getMode = getMode;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedIntergral(String needIntergral) {
        this.needIntergral = needIntergral;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
