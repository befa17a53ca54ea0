/*
 * Holds one goods entry in summary form: name, description, type, status, stock and sale counts,
 * prices and integrals, image and warehouse id, all as Strings behind plain getters and setters.
 * It extends CommonResult, so the item fields sit beside the base result data. Its fields are a
 * subset of the detail model's fields plus commodityStatus and warehouseId, and it has no nested
 * list and no selection flag.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.CommonResult;

public class RespGoodsTeaMainModel extends CommonResult {

    private String allIntegral;
    private String commodityDescribe;
    private String commodityName;
    private String commodityNumber;
    /**
     * commodityStatus is a raw string with no fixed set of values here, so compare it with equals,
     * not ==.
     */
    private String commodityStatus;
    private String commodityType;
    /**
     * greenIntegral and allIntegral are stored independently; the class never totals them or
     * checks one against the other.
     */
    private String greenIntegral;
    private String id;
    private String imgUrl;
    /**
     * saleNumber and commodityNumber are counts held as text. Parse them before a numeric
     * comparison, because as strings "100" sorts before "20".
     */
    private String saleNumber;
    /**
     * serviceCharge and unitPrice are separate amounts that this class never combines, so a total
     * must be summed by the caller after parsing both.
     */
    private String serviceCharge;
    private String specification;
    private String unitPrice;
    /**
     * warehouseId appears only in this model and not in the detail model.
     */
    private String warehouseId;

    public String getAllIntegral() {
        return allIntegral;
    }

    public String getCommodityDescribe() {
        return commodityDescribe;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public String getCommodityStatus() {
        return commodityStatus;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getGreenIntegral() {
        return greenIntegral;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setAllIntegral(String allIntegral) {
        this.allIntegral = allIntegral;
    }

    public void setCommodityDescribe(String commodityDescribe) {
        this.commodityDescribe = commodityDescribe;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public void setCommodityStatus(String commodityStatus) {
        this.commodityStatus = commodityStatus;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setGreenIntegral(String greenIntegral) {
        this.greenIntegral = greenIntegral;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

}
