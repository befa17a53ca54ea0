/*
 * Paged request for points detail records, adding a chnType filter string to what PageData
 * carries.
 */
package com.cymenix.base_common.model.points;

import com.cymenix.base_common.model.base.PageData;

public class ReqJiFenXiangQingModel extends PageData {

    private String chnType;

    public String getChnType() {
        return chnType;
    }

    public void setChnType(String chnType) {
        this.chnType = chnType;
    }

}
