/*
 * Form request carrying one area code, built from an int but stored and sent as a string over
 * FormData.
 */
package com.cymenix.base_common.model.city;

import com.cymenix.base_common.model.base.FormData;

public class RegionData extends FormData {

    private String areaCode;

    /**
     * Converts the int with String.valueOf, so 110000 becomes "110000" and a negative code keeps
     * its minus sign.
     */
    public RegionData(int code) {
        this.areaCode = String.valueOf(code);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
