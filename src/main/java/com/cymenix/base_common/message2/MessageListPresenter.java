/*
 * Presenter behind MessageListView with two loaders that differ only in the ApiService call and
 * the view callback: messageList results go to showAllMessages, and unreadMessages results go to
 * showUnreadMessages. Each checks for an attached view, shows loading, subscribes on the IO
 * scheduler, observes on the Android main thread, and subscribes a BaseObserver with the view, the
 * presenter's disposables and its loading flag.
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

public class MessageListPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public MessageListPresenter(ApiService api){
        this.api = api;
    }

    /**
     * Without an attached view this returns before showLoading or any call; the attached view must
     * implement MessageListView or the cast throws.
     */
    public void loadMessageList(MessageQueryData messageQueryData) {
        if (view.get() != null) {
            MessageListView loginView = (MessageListView) view.get();
            showLoading();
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

    /**
     * Independent of loadMessageList: calling both runs showLoading twice and starts two separate
     * subscriptions, each reporting to its own callback.
     */
    public void loadUnreadMessages(MessageQueryData messageQueryData) {
        if (view.get() != null) {
            MessageListView loginView = (MessageListView) view.get();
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
