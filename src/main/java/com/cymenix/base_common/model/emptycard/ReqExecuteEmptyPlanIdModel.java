/*
 * Form request that names one plan by its id string, on top of FormData's fields.
 */
package com.cymenix.base_common.model.emptycard;

import com.cymenix.base_common.model.base.FormData;

public class ReqExecuteEmptyPlanIdModel extends FormData {
    private String planId;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
