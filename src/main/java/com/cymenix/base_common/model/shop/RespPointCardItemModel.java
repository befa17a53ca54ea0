/*
 * One purchasable point card: days, id, label text, price and status, all strings. getInnerClass
 * maps the day count to a display bundle of a color, a fixed description and a background
 * position, using the three color constants.
 */
package com.cymenix.base_common.model.shop;

import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RespPointCardItemModel implements Serializable {

    /** 会员天数 */
    private String daysNumber;

    /** 表id */
    private String id;

    /** 标签描述文字 */
    private String labelDesc;

    /** 会员价格 */
    private String price;

    /** 状态 */
    private String status;

    /**
     * Android ARGB colors parsed once per instance; as non-static, non-transient fields they are
     * also written into the serialized form.
     */
    private final int COLOR_30 = Color.parseColor("#FFFF783E");
    private final int COLOR_180 = Color.parseColor("#FFC32B24");
    private final int COLOR_360 = Color.parseColor("#FF703FE9");

    public String getDaysNumber() {
        return daysNumber;
    }

    public String getId() {
        return id;
    }

    /**
     * Exact string match on daysNumber: "180" gives COLOR_180 with position 1, and "360" gives
     * COLOR_360 with position 2. "30", null or values like "90" give COLOR_30 with position 0. A
     * new object is built on each call.
     */
    public InnerClass getInnerClass() {
        return StringUtils.equals("30", getDaysNumber()) ?
                new InnerClass(COLOR_30, "月卡，购买即得双倍积分", 0) :
                StringUtils.equals("180", getDaysNumber()) ?
                        new InnerClass(COLOR_180, "半年卡，购买即得双倍积分", 1) :
                        StringUtils.equals("360", getDaysNumber()) ?
                                new InnerClass(COLOR_360, "年卡，购买即得双倍积分", 2)
                                : new InnerClass(COLOR_30, "购买即得双倍积分", 0);
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public void setDaysNumber(String daysNumber) {
        this.daysNumber = daysNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    //-----------------------------------------------------内嵌类--------------------------------------

    public static class InnerClass {
        /**
         * Plain public values; bgResPos is 0, 1 or 2 as chosen in getInnerClass.
         */
        public int color;
        public String descContent;
        public int bgResPos;

        public InnerClass(int color, String descContent, int bgResPos) {
            this.color = color;
            this.descContent = descContent;
            this.bgResPos = bgResPos;
        }
    }
}
