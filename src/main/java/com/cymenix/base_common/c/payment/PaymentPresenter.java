/*
 * Feeds a payment screen with six kinds of server data: pay channels, a single card, the Qpay
 * range, a card list, a HuaBei submit result and gift info. Each public method stands alone and
 * follows the same path. If a view is attached it is cast to PaymentView, loading is shown, the
 * ApiService call runs on the IO scheduler, and the success value goes to the matching PaymentView
 * method on the Android main thread. The methods share only the inherited view, disposables and
 * loading flag, so they can be called in any order, and nothing here stops several requests
 * running at once.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.gift.ReqGiftInfoByUserIdModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.HuaBeiRequestModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter {
    /**
     * Injected once and used by every request method below.
     */
    private ApiService apiService;

    @Inject
    public PaymentPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadPayChannels(ChannelQueryData data) {
        // Returns without a request or loading indicator when no view is attached; the same guard
        // opens every method in this class.
        if(view.get() != null) {
            // Throws ClassCastException if the attached view is not a PaymentView.
            PaymentView currentView = (PaymentView) view.get();
            showLoading();
            // The request runs on the IO pool, and observeOn brings the reply to the main thread
            // before the view is touched.
            apiService.fetchPayChannels(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PayChannel>>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PayChannel> payChannels) {
                            currentView.showPayChannels(payChannels);
                        }
                    });
        }
    }

    /**
     * Takes the same FormData type as loadQpayRange and loadCards; only the ApiService method
     * decides which reply comes back.
     */
    public void loadCard(FormData data) {
        if(view.get() != null) {
            PaymentView currentView = (PaymentView) view.get();
            showLoading();
            apiService.fetchCard(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CardModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CardModel cardModel) {
                            // Delivers to the view captured before the request started, not to a
                            // re-read reference.
                            currentView.showCard(cardModel);
                        }
                    });
        }
    }

    /**
     * The range reply is handed to showQpayRange as received, with no checks in this class.
     */
    public void loadQpayRange(FormData data) {
        if(view.get() != null) {
            PaymentView currentView = (PaymentView) view.get();
            showLoading();
            apiService.fetchQpayRange(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespQpayRangeModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespQpayRangeModel respQpayRangeModel) {
                            currentView.showQpayRange(respQpayRangeModel);
                        }
                    });
        }
    }

    /**
     * Unlike loadCard, the reply is a list of CardModel, passed whole to showCards, empty or not.
     */
    public void loadCards(FormData data) {
        if(view.get() != null) {
            PaymentView currentView = (PaymentView) view.get();
            showLoading();
            apiService.fetchCards(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CardModel>>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<CardModel> cardModels) {
                            currentView.showCards(cardModels);
                        }
                    });
        }
    }

    /**
     * Sends the request through submitHuabei; the CommonResult reply reaches showResult unchanged.
     */
    public void submitHuaBei(HuaBeiRequestModel data) {
        if(view.get() != null) {
            PaymentView currentView = (PaymentView) view.get();
            showLoading();
            apiService.submitHuabei(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult commonResult) {
                            currentView.showResult(commonResult);
                        }
                    });
        }
    }

    /**
     * Takes its own request model rather than FormData; the gift reply goes straight to
     * showGiftInfo.
     */
    public void loadGiftInfo(ReqGiftInfoByUserIdModel reqGiftInfoByUserIdModel) {
        if(view.get() != null) {
            PaymentView currentView = (PaymentView) view.get();
            showLoading();
            apiService.fetchGiftInfo(reqGiftInfoByUserIdModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGiftInfoByUserIdModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGiftInfoByUserIdModel respGiftInfoByUserIdModel) {
                            currentView.showGiftInfo(respGiftInfoByUserIdModel);
                        }
                    });
        }
    }


}
