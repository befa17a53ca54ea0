/*
 * Request adding busCode and chnCode strings to the inherited FormData fields. Both start null and
 * are stored unchanged by their setters.
 */
package com.cymenix.base_common.model.emptycard;

import com.cymenix.base_common.model.base.FormData;

public class ReqJugdeMoneyModel extends FormData {

    private String busCode;
    private String chnCode;

    public String getBusCode() {
        return busCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }
}
