/*
 * Presenter behind MessageView with three loaders for a MessageQueryData: messageList feeds
 * showAllMessages, readMessages feeds showReadMessages, and unreadMessages feeds
 * showUnreadMessages. Every loader checks for an attached view, calls showLoading, subscribes on
 * the IO scheduler, observes on the Android main thread, and subscribes a BaseObserver holding the
 * view, the presenter's disposables and its loading flag.
 */
package com.cymenix.base_common.message2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.MessageQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public MessagePresenter(ApiService api){
        this.api = api;
    }

    /**
     * No attached view means no loading and no call; an attached view that is not a MessageView
     * makes the cast throw ClassCastException.
     */
    public void loadMessageList(MessageQueryData messageQueryData) {
        if (view.get() != null) {
            MessageView loginView = (MessageView) view.get();
            showLoading();
            // Observing on the main thread is what lets onSuccess call the view directly, since
            // subscribing on the IO scheduler moves the call off the main thread.
            api.messageList(messageQueryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<MessageModel>>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<MessageModel> data) {
                            loginView.showAllMessages(data);
                        }
                    });
        }
    }

    public void loadReadMessages(MessageQueryData messageQueryData) {
        if (view.get() != null) {
            MessageView loginView = (MessageView) view.get();
            showLoading();
            // The three loaders keep no per-call state in the presenter, so they can run at once,
            // each calling showLoading and reaching only its own view callback.
            api.readMessages(messageQueryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<MessageModel>>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<MessageModel> data) {
                            loginView.showReadMessages(data);
                        }
                    });
        }
    }

    public void loadUnreadMessages(MessageQueryData messageQueryData) {
        if (view.get() != null) {
            MessageView loginView = (MessageView) view.get();
            showLoading();
            api.unreadMessages(messageQueryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<MessageModel>>(loginView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<MessageModel> data) {
                            loginView.showUnreadMessages(data);
                        }
                    });
        }
    }
}
