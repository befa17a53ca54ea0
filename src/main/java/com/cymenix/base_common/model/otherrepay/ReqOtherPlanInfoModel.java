package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.base.PageData;

public class ReqOtherPlanInfoModel extends PageData {
    private String planType;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
}
