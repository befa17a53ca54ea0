/*
 * Read-only min and max strings; parse before comparing, since "900" sorts after "1000" as text.
 */
package com.cymenix.base_common.model.receive;

import java.io.Serializable;

public class RespQpayRangeModel implements Serializable {
    private String max;
    private String min;

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }
}
