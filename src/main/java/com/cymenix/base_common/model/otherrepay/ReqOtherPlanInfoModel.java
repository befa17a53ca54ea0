/*
 * FormData request adding one planType string, which stays null unless setPlanType is called
 * first.
 */
package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.base.FormData;

public class ReqOtherPlanInfoModel extends FormData {
    private String planType;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
}
