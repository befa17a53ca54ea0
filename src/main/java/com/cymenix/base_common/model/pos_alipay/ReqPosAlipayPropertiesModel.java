/*
 * A request form that extends FormData and carries three strings: the transaction type, channel
 * type and channel id. These use the same names as the fields in the other request forms. The
 * class has plain getters and setters and no other logic.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.cymenix.base_common.model.base.FormData;

public class ReqPosAlipayPropertiesModel extends FormData {

    private String busCode;

    private String channelCode;

    private String chnCode;

    public String getBusCode() {
        return busCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChnCode(String chnCode) {
        this.chnCode = chnCode;
    }
}
