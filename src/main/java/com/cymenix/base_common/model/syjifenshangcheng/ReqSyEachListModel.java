/*
 * Request form that selects one commodity category by its string type code, sent with the
 * inherited FormData fields.
 */
package com.cymenix.base_common.model.syjifenshangcheng;

import com.cymenix.base_common.model.base.FormData;

public class ReqSyEachListModel extends FormData {

    private String commodityType;

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }
}
