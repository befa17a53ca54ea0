/*
 * Callbacks that MessageListPresenter uses: showUnreadMessages for the unreadMessages call and
 * showAllMessages for the messageList call, both with a CommonPage of MessageModel.
 */
package com.cymenix.base_common.message2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.message.MessageModel;

public interface MessageListView extends BaseView {
    void showUnreadMessages(CommonPage<MessageModel> data);
    void showAllMessages(CommonPage<MessageModel> data);
}
