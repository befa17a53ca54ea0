/*
 * Read-only question-and-answer entry: its id, the question and its answer, all strings with no
 * setters.
 */
package com.cymenix.base_common.model.helpcenter;

import java.io.Serializable;

public class RespQAModel implements Serializable {
    private String answer;
    private String id;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
