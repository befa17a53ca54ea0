/*
 * Drives the payment screen's loads and submissions through ApiService: usable coupons, the card
 * list, a single card, the Qpay range, pay channels, a HuaBei application and gift info. Every
 * method follows the same steps: return silently if no view is attached, cast it to
 * CouponPaymentView and show loading. It then runs the request on the RxJava IO scheduler and
 * delivers the success value on the Android main thread to one matching view callback. Requests
 * are independent subscriptions sharing the presenter's disposables, so callbacks fire in
 * completion order, not call order.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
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

public class PaymentPresenter2 extends BasePresenter {

    /**
     * Injected through the constructor and shared by all seven requests.
     */
    private ApiService api;

    @Inject
    public PaymentPresenter2(ApiService service) {
        super();
        this.api = service;
    }


    public void loadUsefulCoupons(FormData data) {
        if (view.get() != null) {
            // The attached view must implement CouponPaymentView. Otherwise this cast throws
            // ClassCastException before any loading is shown.
            final CouponPaymentView m = (CouponPaymentView) view.get();
            // Loading is shown on the calling thread before subscribing. The observer receives the
            // loading flag as read at subscribe time.
            showLoading();
            api.getConsumeCoupons(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespConsumeCouponModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespConsumeCouponModel> list) {
                            // The coupon list is forwarded as received, with no filtering or
                            // sorting here.
                            m.onCouponsLoaded(list);
                        }
                    });
        }

    }

    public void loadCards(FormData data) {
        if (view.get() != null) {
            final CouponPaymentView m = (CouponPaymentView) view.get();
            showLoading();
            // Fetches the list of cards for the form. The single-card variant below uses getCard
            // and a different callback.
            api.getCards(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CardModel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<CardModel> list) {
                            m.onCreditCardsLoaded(list);
                        }
                    });
        }
    }

    public void loadCard(FormData data) {
        if (view.get() != null) {
            final CouponPaymentView m = (CouponPaymentView) view.get();
            showLoading();
            // Uses the same form type as loadCards, but the response is one CardModel, delivered
            // to onReceiveCardLoaded.
            api.getCard(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CardModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CardModel cardModel) {
                            m.onReceiveCardLoaded(cardModel);
                        }
                    });
        }
    }

    public void loadQpayRange(FormData data) {
        if (view.get() != null) {
            final CouponPaymentView m = (CouponPaymentView) view.get();
            showLoading();
            // The result is a single RespQpayRangeModel passed straight to onQpayRangeLoaded.
            api.getQpayRange(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespQpayRangeModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespQpayRangeModel range) {
                            m.onQpayRangeLoaded(range);
                        }
                    });
        }
    }

    /**
     * Unlike the other loads, this takes a ChannelQueryData rather than FormData and hands the
     * channel list to onChannelsLoaded.
     */
    public void loadChannels(ChannelQueryData data) {
        if (view.get() != null) {
            final CouponPaymentView m = (CouponPaymentView) view.get();
            showLoading();
            api.getPayChannels(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PayChannel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PayChannel> list) {
                            m.onChannelsLoaded(list);
                        }
                    });
        }
    }

    /**
     * Submits a HuaBeiRequestModel and passes the returned CommonResult to onHuaBeiApplied. Each
     * call sends its own submission and produces its own callback.
     */
    public void applyHuaBei(HuaBeiRequestModel model) {
        // When no view is attached, the call returns without showing loading or contacting the
        // API.
        if (view.get() != null) {
            final CouponPaymentView m = (CouponPaymentView) view.get();
            showLoading();
            api.applyHuaBei(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            m.onHuaBeiApplied(result);
                        }
                    });
        }
    }

    /**
     * Takes a ReqGiftInfoByUserIdModel request object and delivers the RespGiftInfoByUserIdModel
     * to onGiftInfoLoaded.
     */
    public void loadGiftInfo(ReqGiftInfoByUserIdModel model) {
        if (view.get() != null) {
            final CouponPaymentView m = (CouponPaymentView) view.get();
            showLoading();
            api.getGiftInfoByUserId(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespGiftInfoByUserIdModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespGiftInfoByUserIdModel giftInfo) {
                            m.onGiftInfoLoaded(giftInfo);
                        }
                    });
        }
    }

}
