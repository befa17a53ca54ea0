/*
 * Holds one goods item as a detail record: names, description, stock and sale counts, prices,
 * several score and integral figures, switch values and an image URL, all stored as strings. The
 * type nests: commList is a list of the same type, so one object can carry an item together with
 * related items, and each of those can hold its own commList. The only non-string field is
 * isSelected, a boolean that defaults to false and sits beside the data so that a list of items
 * can mark the chosen one.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

import java.util.List;

public class RespGoodsTeaDetailModel extends FormData {

    /**
     * aliSwitch and integralSwitch are switch values held as strings; this class does not decide
     * which strings mean on or off.
     */
    private String aliSwitch;
    /**
     * allIntegral, greenIntegral and unitIntegral are separate figures beside unitPrice. None is
     * derived from another here, so each must be set on its own.
     */
    private String allIntegral;
    /**
     * blackScore, greenScore and whiteScore are three independent score strings with no range
     * check.
     */
    private String blackScore;
    /**
     * commList stays null until setCommList is called, so code that walks nested items should
     * check for null at each level.
     */
    private List<RespGoodsTeaDetailModel> commList;
    private String commodityDescribe;
    private String commodityName;
    private String commodityNumber;
    private String commodityType;
    private String greenIntegral;
    private String greenScore;
    private String id;
    /**
     * ifBuy is a string flag rather than a boolean, so any test of it has to compare strings with
     * equals.
     */
    private String ifBuy;
    private String imgUrl;
    private String integralSwitch;
    /**
     * limitingNumber, commodityNumber and saleNumber are counts held as text. Parse them before
     * comparing, because as strings "10" sorts before "9".
     */
    private String limitingNumber;
    private String saleNumber;
    /**
     * serviceCharge is stored apart from unitPrice, and this class never adds the two together.
     */
    private String serviceCharge;
    private String specification;
    private String unitIntegral;
    private String unitPrice;
    private String whiteScore;
    /**
     * A primitive boolean that defaults to false, so every newly built item starts unselected.
     */
    private boolean isSelected;

    public String getAliSwitch() {
        return aliSwitch;
    }

    public String getAllIntegral() {
        return allIntegral;
    }

    public String getBlackScore() {
        return blackScore;
    }

    /**
     * Returns the stored list reference itself, so changes made through it appear in this object.
     */
    public List<RespGoodsTeaDetailModel> getCommList() {
        return commList;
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

    public String getCommodityType() {
        return commodityType;
    }

    public String getGreenIntegral() {
        return greenIntegral;
    }

    public String getGreenScore() {
        return greenScore;
    }

    public String getId() {
        return id;
    }

    public String getIfBuy() {
        return ifBuy;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntegralSwitch() {
        return integralSwitch;
    }

    public String getLimitingNumber() {
        return limitingNumber;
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

    public String getUnitIntegral() {
        return unitIntegral;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getWhiteScore() {
        return whiteScore;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAliSwitch(String aliSwitch) {
        this.aliSwitch = aliSwitch;
    }

    public void setAllIntegral(String allIntegral) {
        this.allIntegral = allIntegral;
    }

    public void setBlackScore(String blackScore) {
        this.blackScore = blackScore;
    }

    /**
     * Stores the list passed in by reference, not a copy, so later changes to that list show here.
     */
    public void setCommList(List<RespGoodsTeaDetailModel> commList) {
        this.commList = commList;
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

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setGreenIntegral(String greenIntegral) {
        this.greenIntegral = greenIntegral;
    }

    public void setGreenScore(String greenScore) {
        this.greenScore = greenScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfBuy(String ifBuy) {
        this.ifBuy = ifBuy;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegralSwitch(String integralSwitch) {
        this.integralSwitch = integralSwitch;
    }

    public void setLimitingNumber(String limitingNumber) {
        this.limitingNumber = limitingNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnitIntegral(String unitIntegral) {
        this.unitIntegral = unitIntegral;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWhiteScore(String whiteScore) {
        this.whiteScore = whiteScore;
    }
}
