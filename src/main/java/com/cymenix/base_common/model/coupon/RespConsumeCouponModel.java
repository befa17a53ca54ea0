/*
 * Serializable response bean for one coupon that pairs server fields with three view-state
 * booleans and derives display text from them. getCount appends a counter suffix, while
 * getCountReal gives the raw value. isTop tests the top flag against "1", getRatio renders the
 * deduction ratio as a percentage, and getMoneyYuan divides the amount by 100 to two decimals.
 * Both formatting methods catch any failure and return fixed text instead of throwing.
 */
package com.cymenix.base_common.model.coupon;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;

public class RespConsumeCouponModel implements Serializable {

    private String count;
    private String couponId;
    private String couponName;
    private String createTime;
    private String deductionRatio;
    private String id;
    /**
     * Defaults to "0" rather than null, so reading it before any setter runs gives a zero minimum.
     * setMinimum can still overwrite it with null.
     */
    private String minimum = "0";
    private String money;
    private String top;
    private String typeInfo;
    /**
     * View state only; these three flags start false and are changed solely through their setters,
     * never by the derived readers below.
     */
    private boolean isSelected;
    private boolean isNoUse;
    private boolean canChoose;

    /**
     * Created once per instance and reconfigured on every getRatio call. Being a non-transient
     * field, it is also written out when this object is serialized.
     */
    private NumberFormat mNumberFormat = NumberFormat.getPercentInstance();

    /**
     * String concatenation means a null count yields "null张", so use getCountReal wherever the
     * bare value is needed.
     */
    public String getCount() {
        return count + "张";
    }

    public String getCountReal() {
        return this.count;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeductionRatio() {
        return this.deductionRatio;
    }

    public String getId() {
        return this.id;
    }

    public String getMinimum() {
        return this.minimum;
    }

    public String getMoney() {
        return this.money;
    }

    public String getTop() {
        return this.top;
    }

    public String getTypeInfo() {
        return this.typeInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeductionRatio(String deductionRatio) {
        this.deductionRatio = deductionRatio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public boolean isCanChoose() {
        return canChoose;
    }

    public boolean isNoUse() {
        return isNoUse;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCanChoose(boolean canChoose) {
        this.canChoose = canChoose;
    }

    public void setNoUse(boolean noUse) {
        isNoUse = noUse;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * True only for exactly "1"; null, "0" or any other text gives false, and StringUtils.equals
     * does not throw on null.
     */
    public boolean isTop(){
        return StringUtils.equals("1",getTop());
    }

    public String getRatio() {
        try {
            // Example: "0.15" formats as 15% in the default locale's percent style. A null or
            // non-numeric ratio makes parseDouble throw, which the catch turns into the fixed text
            // 0%.
            mNumberFormat.setMinimumIntegerDigits(0);
            return mNumberFormat.format(Double.parseDouble(getDeductionRatio()));
        } catch (Exception e) {
            return "0%";
        }
    }
    public String getMoneyYuan() {
        try {
            // Example: "1234" becomes 12.34 and "5" becomes 0.05. divide needs no rounding mode
            // here because dividing by 100 always terminates, and setScale then pads the result to
            // two places. A null or non-numeric amount throws inside the try and returns "0",
            // which, unlike normal results, has no decimals.
            return new BigDecimal(getMoney()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";
        }
    }
}
