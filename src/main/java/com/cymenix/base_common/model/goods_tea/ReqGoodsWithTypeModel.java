/*
 * Request form for listing goods by a sortType and a sort direction; the direction is exposed only
 * as "asc" or "desc" through getSortOrder.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.model.base.FormData;

public class ReqGoodsWithTypeModel extends FormData {

    /**
     * Starts as true, so a new request sorts ascending until setBoolean(false) switches
     * getSortOrder to return "desc".
     */
    @MaskedField
    private boolean mBoolean = true;

    private String sortOrder;
    private String sortType;

    // the order is derived from mBoolean, not from the sortOrder field
    public String getSortOrder() {

        if (mBoolean) {
            return "asc";
        }else {
            return "desc";
        }
    }

    public String getSortType() {
        return sortType;
    }

    public boolean isBoolean() {
        return mBoolean;
    }

    public void setBoolean(boolean aBoolean) {
        mBoolean = aBoolean;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
