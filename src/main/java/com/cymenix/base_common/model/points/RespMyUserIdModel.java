/*
 * Serializable response with read-only id and userName strings, both null unless filled by
 * deserialization.
 */
package com.cymenix.base_common.model.points;

import java.io.Serializable;

public class RespMyUserIdModel implements Serializable {
    private String id;
    private String userName;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}
