/*
 * Paged request for a member point list, filtered by the domain id simpleTatId; paging fields come
 * from PageData.
 */
package com.cymenix.base_common.model.shop;

import com.cymenix.base_common.model.base.PageData;

public class ReqMemPointListModel extends PageData {
    /** simpleTatId 领域id */
    private String simpleTatId;

    public String getSimpleTatId() {
        return simpleTatId;
    }

    public void setSimpleTatId(String simpleTatId) {
        this.simpleTatId = simpleTatId;
    }
}
