/*
 * Backs the POS screen with four independent requests: form submission, submitActBus, POS
 * activation and rate lookup. Each method checks for an attached PosView, shows loading and runs
 * its ApiService call on an IO thread. It then delivers the response to the matching PosView
 * callback on the main thread, through a BaseObserver given the presenter's disposables and
 * loading flag. The methods share only the injected service and can be called in any order.
 */
package com.cymenix.base_common.pos.presenter;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.pos.ReqPosActBusModel;
import com.cymenix.base_common.model.pos.ReqPosActiveModel;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos.RespPosRateModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PosPresenter extends BasePresenter {

    /**
     * Injected through the constructor and shared by all four request methods.
     */
    private ApiService service;

    @Inject
    public PosPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Calls the same submitForm endpoint as AlipayCardPresenter but reports the CardModel through
     * PosView.showCard.
     */
    public void submitForm(FormData data) {
        if (null != view.get()) {
            final PosView m = (PosView) view.get();
            showLoading();
            service.submitForm(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CardModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CardModel cardModel) { m.showCard(cardModel);
                        }
                    });
        }
    }


    /**
     * The result goes to showActResult, the same response type that
     * AlipayPresenter.activatePosAlipay delivers.
     */
    public void submitActBus(ReqPosActBusModel data) {
        if (null != view.get()) {
            final PosView m = (PosView) view.get();
            showLoading();
            service.submitActBus(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespActResultModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespActResultModel data) { m.showActResult(data);
                        }
                    });
        }
    }

    /**
     * The view reference is captured once, before the request, and the callback uses that same
     * reference.
     */
    public void activatePos(ReqPosActiveModel data) {
        if (null != view.get()) {
            final PosView m = (PosView) view.get();
            showLoading();
            service.activatePos(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespPosActiveModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespPosActiveModel data) { m.showPosActive(data);
                        }
                    });
        }
    }

    /**
     * Takes a ChannelQueryData, the query type AlipayPresenter.loadChannels also uses, but passes
     * a RespPosRateModel to showPosRate instead of a channel list.
     */
    public void queryRate(ChannelQueryData data) {
        if (null != view.get()) {
            final PosView m = (PosView) view.get();
            showLoading();
            service.queryRate(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespPosRateModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespPosRateModel data) { m.showPosRate(data);
                        }
                    });
        }
    }

}
