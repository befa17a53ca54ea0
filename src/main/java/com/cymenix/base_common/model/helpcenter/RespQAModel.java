package com.cymenix.base_common.model.helpcenter;

import java.io.Serializable;

public class RespQAModel implements Serializable {
    private String answer;
    private String id;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
