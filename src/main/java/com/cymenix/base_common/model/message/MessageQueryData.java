package com.cymenix.base_common.model.message;

import com.cymenix.base_common.model.base.PageData;

/**
 * Paged message query for one message type (MessageModel.msgType).
 */
public class MessageQueryData extends PageData {
    /**
     * Final with no setter: querying another type needs a new instance.
     */
    private final String msgType;

    public MessageQueryData(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }
}
