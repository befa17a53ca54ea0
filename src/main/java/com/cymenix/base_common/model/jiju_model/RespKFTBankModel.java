/*
 * Read-only bank entry: a code and a name, both kept as strings.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespKFTBankModel implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
