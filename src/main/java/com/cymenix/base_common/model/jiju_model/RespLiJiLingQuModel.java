/*
 * Carries a target id and a target phone as strings, each set and read directly with no
 * validation.
 */
package com.cymenix.base_common.model.jiju_model;

public class RespLiJiLingQuModel {
    private String targetId;
    private String targetPhone;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }
}
