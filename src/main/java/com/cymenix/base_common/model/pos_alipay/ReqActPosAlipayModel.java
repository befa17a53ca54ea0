/*
 * A request form that extends FormData and carries five strings: city, transaction type, channel
 * type, channel id and template id, going by its comments. Values pass through the setters and
 * getters unchanged. There are no defaults, so any field left unset reads back as null.
 */
package com.cymenix.base_common.model.pos_alipay;

import com.cymenix.base_common.model.base.FormData;

public class ReqActPosAlipayModel extends FormData {

    // 城市id
    private String areaCode;

    // 交易类型
    private String busCode;

    // 通道类型
    private String channelCode;

    // 通道id
    private String chnCode;

    // 模板Id
    private String chnId;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChnCode() {
        return chnCode;
    }

    /**
     * Here chnId is labelled the template id, while chnCode is the channel id.
     */
    public String getChnId() {
        return chnId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }
}
