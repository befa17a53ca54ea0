/*
 * Option with a code and a name taken from the reply, plus a selected flag that has a setter so a
 * choice can be marked.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespJiJuPeiSongFangShiModel implements Serializable {
    private String code;
    private String name;
    /**
     * Starts false unless the reply sets it; setSelected changes it in place.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
