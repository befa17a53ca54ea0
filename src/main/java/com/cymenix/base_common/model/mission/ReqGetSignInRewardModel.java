/*
 * Request form, built on FormData, carrying one periodIndex string, the same kind of value
 * SignEachRewardModel holds for each period.
 */
package com.cymenix.base_common.model.mission;

import com.cymenix.base_common.model.base.FormData;

public class ReqGetSignInRewardModel extends FormData {
    private String periodIndex;

    public String getPeriodIndex() {
        return periodIndex;
    }

    public void setPeriodIndex(String periodIndex) {
        this.periodIndex = periodIndex;
    }
}
