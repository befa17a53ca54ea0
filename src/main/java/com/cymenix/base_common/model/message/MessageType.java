/*
 * Lists the message categories, each pairing a string resource for its title with a drawable
 * resource for its icon.
 */
package com.cymenix.base_common.model.message;

import com.cymenix.base_common.R;

import java.io.Serializable;

public enum MessageType implements Serializable {
    /**
     * Constant names must stay as they are: MessageModel resolves its type string with valueOf and
     * uses xtgg and hdtz as defaults.
     */
    xtgg(R.string.type_message_notification, R.drawable.icon_message_notification),//0
    hkxx(R.string.type_message_repayment, R.drawable.icon_message_repayment),//1
    kjxx(R.string.type_message_receive, R.drawable.icon_message_receive),//2
    sjfy(R.string.type_message_upgrade, R.drawable.icon_message_upgrade),//3
    hdtz(R.string.type_message_event, R.drawable.icon_message_event),//4
    qttz(R.string.type_message_other, R.drawable.icon_message_other);//5
    private final int icon;
    private final int title;

    /**
     * Arguments come title first and icon second, the order every constant above uses.
     */
    MessageType(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
