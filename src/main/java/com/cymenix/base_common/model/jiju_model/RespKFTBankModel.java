package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespKFTBankModel implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
