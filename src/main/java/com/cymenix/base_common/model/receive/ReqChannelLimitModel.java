/*
 * Request form, built on FormData, carrying a single channel id that stays null until set.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;

public class ReqChannelLimitModel extends FormData {

    private String chnId;

    public String getChnId() {
        return chnId;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }
}
