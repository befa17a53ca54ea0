/*
 * Request form with one flag, notShowUse, which is "1" unless a caller sets otherwise.
 */
package com.cymenix.base_common.model.gift;

import com.cymenix.base_common.model.base.FormData;

public class ReqMyRecommendModel extends FormData {
    private String notShowUse = "1";

    public String getNotShowUse() {
        return notShowUse;
    }

    public void setNotShowUse(String notShowUse) {
        this.notShowUse = notShowUse;
    }
}
