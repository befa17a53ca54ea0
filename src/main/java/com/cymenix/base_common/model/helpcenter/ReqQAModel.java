/*
 * Paged request that adds a question text and a type string to PageData's paging fields. Either
 * one stays null until it is set.
 */
package com.cymenix.base_common.model.helpcenter;

import com.cymenix.base_common.model.base.PageData;

public class ReqQAModel extends PageData {
    private String question;
    private String type;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
