/*
 * Paged request built on PageData that adds one date string to the paging fields.
 */
package com.cymenix.base_common.model.dabiao;

import com.cymenix.base_common.model.base.PageData;

public class ReqDaBiaoModel extends PageData {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
