/*
 * Holds active, not-active and total machine counts as strings behind direct getters and setters.
 * The class does not check that activeNumber plus noActiveNumber equals totalNumber, or that any
 * value parses as a number. Callers must handle empty or non-numeric text themselves.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespWoDeJiJuModel implements Serializable {
    private String activeNumber;
    private String noActiveNumber;
    private String totalNumber;

    public String getActiveNumber() {
        return activeNumber;
    }

    public String getNoActiveNumber() {
        return noActiveNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public void setNoActiveNumber(String noActiveNumber) {
        this.noActiveNumber = noActiveNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
