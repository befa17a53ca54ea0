/*
 * Describes one payment option in a chooser: its position, its name, whether it can be picked and
 * whether it is currently picked. It implements Serializable, so it can be passed as a whole
 * wherever serialized objects are accepted.
 */
package com.cymenix.base_common.model.goods_tea;

import java.io.Serializable;

public class PayTypeChooseModel implements Serializable {

    private int pos;
    private String payTypeName;
    /**
     * Both boolean flags default to false, so a new option is disabled and unselected until its
     * setters are called.
     */
    private boolean isEnable;

    private boolean isSelected;

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getPos() {
        return pos;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
