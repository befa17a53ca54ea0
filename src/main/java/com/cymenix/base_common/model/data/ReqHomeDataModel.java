/*
 * Form request that adds one dateType string to the fields inherited from FormData.
 */
package com.cymenix.base_common.model.data;

import com.cymenix.base_common.model.base.FormData;

public class ReqHomeDataModel extends FormData {
    private String dateType;

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
