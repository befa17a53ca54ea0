/*
 * Response holding firstImg and realImg; unlike the request form with the same fields, it extends
 * nothing.
 */
package com.cymenix.base_common.model.upgrade;

public class RespAggrementSignModel {

    private String firstImg;
    private String realImg;

    public String getFirstImg() {
        return firstImg;
    }

    public String getRealImg() {
        return realImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public void setRealImg(String realImg) {
        this.realImg = realImg;
    }
}
