/*
 * Paged request for custom reward history; it adds one name filter string, which starts null, to
 * the paging fields from PageData.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

/**
 * Description：自定义谷粒金历史记录请求参数
 */
public class ReqZiDingYiGuLiJin_JiLu_Model extends PageData {

    /**
     * machinesName : 99999
     */

    private String machinesName;

    public String getMachinesName() {
        return machinesName;
    }

    public void setMachinesName(String machinesName) {
        this.machinesName = machinesName;
    }
}
