/*
 * Request for the points goods list, preset with the same fixed simpleTatId as
 * ReqPointsExchangeEnterInfoModel and a status of 1. Either preset can be replaced through its
 * setter before sending.
 */
package com.cymenix.base_common.model.points;

import com.cymenix.base_common.model.base.FormData;

public class ReqPointsGoodsModel extends FormData {

    private String simpleTatId = "3d8e026639404da09428be21dbbb8aaa";
    private String status = "1";

    public String getSimpleTatId() {
        return simpleTatId;
    }

    public String getStatus() {
        return status;
    }

    public void setSimpleTatId(String simpleTatId) {
        this.simpleTatId = simpleTatId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
