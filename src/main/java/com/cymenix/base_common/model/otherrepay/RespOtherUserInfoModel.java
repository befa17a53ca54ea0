/*
 * Read-only Serializable response row: four private String fields with getters and no setters or
 * constructor. They can be filled only through deserialization; otherwise every field stays null.
 */
package com.cymenix.base_common.model.otherrepay;

import java.io.Serializable;

public class RespOtherUserInfoModel implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }
}
