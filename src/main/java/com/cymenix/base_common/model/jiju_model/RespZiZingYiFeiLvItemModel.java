/*
 * Pairs an id with a bpValue string. The value is kept as text and is not parsed or range-checked
 * here.
 */
package com.cymenix.base_common.model.jiju_model;

public class RespZiZingYiFeiLvItemModel {

    private String bpValue;
    private String id;

    public String getBpValue() {
        return bpValue;
    }

    public void setBpValue(String bpValue) {
        this.bpValue = bpValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
