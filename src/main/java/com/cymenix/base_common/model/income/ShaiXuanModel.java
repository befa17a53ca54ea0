package com.cymenix.base_common.model.income;

import java.io.Serializable;

/**
 * One choice of the filter screen, with its client-side selection flag.
 */
public class ShaiXuanModel implements Serializable {
    /**
     * Client selection state; it starts false unless the reply carries it, and the screen toggles
     * it.
     */
    private boolean selected;
    private String value;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
