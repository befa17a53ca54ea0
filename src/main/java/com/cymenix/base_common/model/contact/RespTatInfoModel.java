/*
 * Response holding a single string field, qywx, with a plain getter and setter.
 */
package com.cymenix.base_common.model.contact;

public class RespTatInfoModel {

    private String qywx;

    public String getQywx() {
        return qywx;
    }

    public void setQywx(String qywx) {
        this.qywx = qywx;
    }
}
