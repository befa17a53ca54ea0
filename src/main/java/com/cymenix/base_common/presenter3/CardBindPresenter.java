/*
 * Binds a credit card or a plain card through the injected ApiService and reports the CommonResult
 * to the attached CardBindView. Each bind type has its own endpoint and its own view callback, so
 * the screen can tell the two results apart. Both requests run on the io scheduler and deliver on
 * the Android main thread.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CreditCardData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CardBindPresenter extends BasePresenter {
    private ApiService service;

    @Inject
    public CardBindPresenter(ApiService service) {
        this.service = service;
    }

    public void bindCreditCard(CreditCardData data) {
        // Without an attached view the bind is skipped: no loading indicator and no request.
        if (view.get() != null) {
            // The attached view must implement CardBindView, or this cast throws
            // ClassCastException.
            CardBindView bindView = (CardBindView) view.get();
            showLoading();
            service.bindCreditCard(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult value) {
                            // Credit-card results go to showBindCreditCardResult and never to
                            // showBindCardResult.
                            bindView.showBindCreditCardResult(value);
                        }
                    });
        }
    }

    /**
     * Uses the bindCard endpoint with CardData, not the credit-card endpoint.
     */
    public void bindCard(CardData data) {
        if (view.get() != null) {
            CardBindView bindView = (CardBindView) view.get();
            showLoading();
            service.bindCard(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(bindView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult value) {
                            bindView.showBindCardResult(value);
                        }
                    });
        }
    }
}
