/*
 * Holds one buyWay choice with its descriptive content and a selected flag, and implements
 * Serializable so it can be passed as a whole.
 */
package com.cymenix.base_common.model.goods_tea;

import java.io.Serializable;

public class PeiSongModel implements Serializable {

    private String buyWay;
    private String buyWayContent;

    /**
     * Defaults to false. Nothing here links one entry to another, so any one-at-a-time selection
     * must be enforced by whoever holds the list.
     */
    private boolean isSelected;

    public String getBuyWay() {
        return buyWay;
    }

    public String getBuyWayContent() {
        return buyWayContent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public void setBuyWayContent(String buyWayContent) {
        this.buyWayContent = buyWayContent;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
