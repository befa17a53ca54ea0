/*
 * Read-only reply holding an in value and an out value, both kept as strings.
 */
package com.cymenix.base_common.model.income;

import java.io.Serializable;

public class Resp_SX_In_Out_Model implements Serializable {
    private String in;
    private String out;

    public String getIn() {
        return in;
    }

    public String getOut() {
        return out;
    }
}
