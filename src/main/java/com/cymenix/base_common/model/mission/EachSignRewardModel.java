/*
 * Holds one entry of a sign-in reward list: a goods name and count as strings, plus an isTitle
 * flag and a titleName; nothing here ties the flag to which fields are filled.
 */
package com.cymenix.base_common.model.mission;

import java.io.Serializable;

public class EachSignRewardModel implements Serializable {
    private String goodsName;
    private String number;
    private boolean isTitle;
    private String titleName;

    public String getGoodsName() {
        return goodsName;
    }

    public String getNumber() {
        return number;
    }

    public String getTitleName() {
        return titleName;
    }

    public boolean isTitle() {
        return this.isTitle;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Named setTitle to pair with isTitle(), so JavaBean-style tools see a property called title,
     * not isTitle.
     */
    public void setTitle(boolean title) {
        this.isTitle = title;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
