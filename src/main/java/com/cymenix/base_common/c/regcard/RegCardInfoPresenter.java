/*
 * Submits registration-card info through ApiService and shows the server's text reply on the
 * attached RegCardInfoView. submitInfo returns silently with no view attached. Otherwise it shows
 * loading, sends the request on the IO scheduler and delivers the string on the Android main
 * thread.
 */
package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.regcard.ReqRegCardInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegCardInfoPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public RegCardInfoPresenter(ApiService api) {
        super();
        this.api = api;
    }

    public void submitInfo(ReqRegCardInfoModel model) {
        if (view.get() != null) {
            final RegCardInfoView m = (RegCardInfoView) view.get();
            showLoading();
            api.submitRegCardInfo(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            // The reply string goes to the view as received, with no parsing here.
                            m.showInfoResult(s);
                        }
                    });
        }

    }
}
