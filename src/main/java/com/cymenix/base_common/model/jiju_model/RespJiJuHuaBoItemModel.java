/*
 * Holds one hardware item: short name, model, image address and count, all as text, with a getter
 * and setter each.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

/**
 * Implements Serializable and has only String fields, so the whole object can be written with Java
 * serialization.
 */
public class RespJiJuHuaBoItemModel implements Serializable {

    //硬件简名
    private String hardwareShortName;
    //硬件型号
    private String hardwareType;
    //硬件图片URL
    private String imgUrl;
    //数量
    private String number;

    public String getHardwareShortName() {
        return hardwareShortName;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The count is text; parse it before adding counts together.
     */
    public String getNumber() {
        return number;
    }

    public void setHardwareShortName(String hardwareShortName) {
        this.hardwareShortName = hardwareShortName;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
