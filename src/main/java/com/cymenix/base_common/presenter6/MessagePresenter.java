/*
 * Posts a FormData form through ApiService and passes the server's string reply to the attached
 * MessageView's showMessage. The request runs on the IO scheduler and the reply arrives on the
 * Android main thread.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public MessagePresenter(ApiService api) {
        this.api = api;
    }

    public void sendForm(FormData data) {
        // Skips the request entirely when no view is attached; the attached view must implement
        // MessageView or the cast below throws ClassCastException.
        if (null != view.get()) {
            MessageView view = (MessageView) this.view.get();
            showLoading();
            api.sendForm(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(view, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            view.showMessage(data);
                        }
                    });
        }
    }

}
