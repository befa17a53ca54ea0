/*
 * Response bean for one coupon row, holding its name, status, type, deduction ratio, amount,
 * validity start and end, remark and top flag as raw strings, plus two booleans. Unlike
 * RespConsumeCouponModel it has no formatting or parsing helpers, so turning status codes, amounts
 * or dates into display text is left to the caller. Every field starts as null or false until its
 * setter runs.
 */
package com.cymenix.base_common.model.coupon;

public class RespCouponModel {

    private String couponName;
    private String couponStatus;
    private String couponType;
    private String deductionRatio;
    private String id;
    /**
     * The accessors drop the is prefix (isChecked and setChecked), so tools that map by accessor
     * name see a property called checked, while tools that map by field name see isChecked.
     */
    private boolean isChecked;
    private String money;
    private String periodValidityEnd;
    private String periodValidityStart;
    private String remark;
    private String top;
    /**
     * Starts false and is only stored and returned here; no method in this class reads it to
     * decide anything about the remark.
     */
    private boolean showRemark;

    public boolean isShowRemark() {
        return showRemark;
    }

    public void setShowRemark(boolean showRemark) {
        this.showRemark = showRemark;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponStatus() {
        return this.couponStatus;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public String getDeductionRatio() {
        return this.deductionRatio;
    }

    public String getId() {
        return this.id;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public String getMoney() {
        return this.money;
    }

    public String getPeriodValidityEnd() {
        return this.periodValidityEnd;
    }

    public String getPeriodValidityStart() {
        return this.periodValidityStart;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTop() {
        return this.top;
    }

    /**
     * Assigns the field without this., which works because the parameter is named checked, not
     * isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDeductionRatio(String deductionRatio) {
        this.deductionRatio = deductionRatio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPeriodValidityEnd(String periodValidityEnd) {
        this.periodValidityEnd = periodValidityEnd;
    }

    public void setPeriodValidityStart(String periodValidityStart) {
        this.periodValidityStart = periodValidityStart;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTop(String top) {
        this.top = top;
    }
}
