/*
 * Holds one shipping address: consignee name and phone, province, city, county and street address,
 * a default flag, the record id and the owner's id. The address fields and id have setters, while
 * ifDefault and userId have only getters.
 */
package com.cymenix.base_common.model.address;

import com.cymenix.base_common.util.UserCache;

import java.io.Serializable;

public class RespMyAddressModel implements Serializable {
    private String address;
    private String city;
    private String consigneeName;
    private String consigneePhone;
    private String county;
    private String id;
    private String ifDefault;
    private String province;
    /** The owner, sent with an insert or edit (the logged-in member). */
    private String userId = UserCache.loadUser().getId();

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getCounty() {
        return county;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfDefault() {
        return ifDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * userId has no setter, so its value is whatever the field initializer read from
     * UserCache.loadUser() when this object was constructed.
     */
    public String getUserId() {
        return userId;
    }
}
