/*
 * FormData request adding one type string, which stays null until setType is called.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.model.base.FormData;

public class ReqOcrDetailModel extends FormData {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
