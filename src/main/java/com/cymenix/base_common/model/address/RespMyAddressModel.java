package com.cymenix.base_common.model.address;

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
}
