/*
 * Sends a form to the backend through ApiService and hands the returned card model to an attached
 * AlipayCardView. The request runs on an IO thread and its result comes back on the Android main
 * thread, so the view's callback can update the UI directly.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AlipayCardPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public AlipayCardPresenter(ApiService service) {
        this.service = service;
    }

    public void submitForm(FormData data) {
        // If no view is attached, the method returns without showing loading or sending the
        // request.
        if (null != view.get()) {
            final AlipayCardView m = (AlipayCardView) view.get();
            showLoading();
            service.submitForm(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CardModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CardModel data) { m.showCard(data);
                        }
                    });
        }
    }


}
