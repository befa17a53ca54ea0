/*
 * FormData request with a single settable id, null until setId is called.
 */
package com.cymenix.base_common.model.rank;

import com.cymenix.base_common.model.base.FormData;

public class ReqGetOnOrderIncomeModel extends FormData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
