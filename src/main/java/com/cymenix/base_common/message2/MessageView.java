/*
 * Callbacks that MessagePresenter uses on success, one per query (unread, read, all), each
 * receiving a CommonPage of MessageModel from its matching ApiService call.
 */
package com.cymenix.base_common.message2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.message.MessageModel;

public interface MessageView extends BaseView {
    void showUnreadMessages(CommonPage<MessageModel> data);
    void showReadMessages(CommonPage<MessageModel> data);
    void showAllMessages(CommonPage<MessageModel> data);
}
