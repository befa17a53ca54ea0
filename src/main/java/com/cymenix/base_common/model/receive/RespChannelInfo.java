/*
 * Response that pairs a list of PayChannel entries with a signAll flag. The list stays null until
 * set, and the primitive flag defaults to false.
 */
package com.cymenix.base_common.model.receive;

import java.util.List;

public class RespChannelInfo {

    private List<PayChannel> channelInfoList;
    private boolean signAll;

    public List<PayChannel> getChannelInfoList() {
        return channelInfoList;
    }

    public boolean isSignAll() {
        return signAll;
    }

    public void setChannelInfoList(List<PayChannel> channelInfoList) {
        this.channelInfoList = channelInfoList;
    }

    public void setSignAll(boolean signAll) {
        this.signAll = signAll;
    }
}
