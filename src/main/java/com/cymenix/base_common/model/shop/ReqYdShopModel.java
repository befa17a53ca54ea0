/*
 * FormData request of five settable strings: address, goodId, name, number and phone. Each starts
 * null and is stored as passed; number is kept as text, so no numeric conversion or range check
 * happens here.
 */
package com.cymenix.base_common.model.shop;

import com.cymenix.base_common.model.base.FormData;

public class ReqYdShopModel extends FormData {
    private String address;
    private String goodId;
    private String name;
    private String number;
    /**
     * No format check is made; whatever string the caller passes is kept as it is.
     */
    private String phone;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
