/*
 * One shop item as returned to the client: category, names, description, ids, type, points needed,
 * picture address, display type and start count, all kept as strings. The class is Serializable.
 * Each getter reads its own field except getGoodsName, which reads the alias instead.
 */
package com.cymenix.base_common.model.shop;

import java.io.Serializable;

public class RespShopsModel implements Serializable {

    /** 商品分类名称 */
    private String categoryName;

    /**  商品别名 */
    private String goodsAlias;

    /**  商品分类表主键 */
    private String goodsCategory;

    /**  商品描述 */
    private String goodsDesc;

    /**  商品主键 */
    private String goodsId;

    /**  商品名称 */
    private String goodsName;

    /**  商品类型 */
    private String goodsType;

    /**  主键 */
    private String id;

    /**  所需积分 */
    private String needIntegral;

    /**  图片地址 */
    private String pictureUrl;

    /**  显示类型 */
    private String showType;

    /**  起始数量 */
    private String startNumber;

    public String getCategoryName() {
        return categoryName;
    }

    public String getGoodsAlias() {
        return goodsAlias;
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

    /**
     * Calling setGoodsName("x") and then getGoodsName() therefore yields goodsAlias, not "x". The
     * goodsName field is only ever written, so setGoodsAlias is what changes the displayed name.
     */
    public String getGoodsName() {
        return goodsAlias;//返回的是商品别名
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    /**
     * needIntegral and startNumber hold numbers as text; nothing here parses them, so callers
     * handle null or non-numeric values themselves.
     */
    public String getNeedIntegral() {
        return needIntegral;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getShowType() {
        return showType;
    }

    public String getStartNumber() {
        return startNumber;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGoodsAlias(String goodsAlias) {
        this.goodsAlias = goodsAlias;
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

    public void setNeedIntegral(String needIntegral) {
        this.needIntegral = needIntegral;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }
}
