/*
 * One commodity category as returned by the server: key, display name, commodity type, icon path
 * and id, all strings. It is Serializable so a category can go through Java serialization, and its
 * accessors add no logic.
 */
package com.cymenix.base_common.model.shop;

import java.io.Serializable;

public class RespShopsTypesModel implements Serializable {
    /**  商品分类key */
    private String categoryKey;

    /** 商品分类名 **/
    private String categoryName;

    /** 商品分类，同时也是商品类型 */
    private String commodityType;

    /** 类型图标Icon路径 */
    private String iconUrl;

    /** id */
    private String id;

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommodityType() {
        return commodityType;
    }

    /**
     * Returns the stored icon path as is; no base address is added, and null stays null.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

}
