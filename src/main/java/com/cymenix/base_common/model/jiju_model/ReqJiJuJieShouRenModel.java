/*
 * Form request that adds a keyword string to FormData's fields; it stays null until set.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

public class ReqJiJuJieShouRenModel extends FormData {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
