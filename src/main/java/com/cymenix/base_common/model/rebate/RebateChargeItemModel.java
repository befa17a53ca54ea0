/*
 * Key and value pair with a selection flag for picking entries in a list; isSelected starts false
 * and changes only through setSelected.
 */
package com.cymenix.base_common.model.rebate;

public class RebateChargeItemModel {
    private String key;
    private String value;
    private boolean isSelected;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
