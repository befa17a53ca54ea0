/*
 * Drives the Alipay screen with five independent requests (properties, Alipay activation, payment
 * channels, order creation and POS activation), each sent through ApiService with its result
 * delivered to the matching AlipayView callback. Every method follows the same pattern: check that
 * a view is attached, show loading, run the call on an IO thread and return the result on the main
 * thread. The result arrives through a BaseObserver that is given the presenter's disposables and
 * loading flag. No order is imposed between the methods, and they keep no state besides the
 * injected service.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.pos.ReqPosActiveModel;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos_alipay.ReqActPosAlipayModel;
import com.cymenix.base_common.model.pos_alipay.ReqCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.ReqPosAlipayPropertiesModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayPropertiesModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AlipayPresenter extends BasePresenter {
    /**
     * Injected once through the constructor and used by every request method.
     */
    private ApiService service;

    @Inject
    public AlipayPresenter(ApiService service) {
        this.service = service;
    }

    public void loadProperties(ReqPosAlipayPropertiesModel data) {
        // Returns silently when no view is attached; otherwise the view is cast to AlipayView.
        if (null != view.get()) {
            final AlipayView m = (AlipayView) view.get();
            showLoading();
            // subscribeOn moves the network call off the main thread, and observeOn brings
            // showProperties back onto it so the view can update widgets.
            service.fetchProperties(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespPosAlipayPropertiesModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespPosAlipayPropertiesModel data) { m.showProperties(data);
                        }
                    });
        }
    }

    public void activatePosAlipay(ReqActPosAlipayModel data) {
        if (null != view.get()) {
            final AlipayView m = (AlipayView) view.get();
            showLoading();
            service.activatePosAlipay(data)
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
     * The callback receives the list exactly as the service returns it; it is not filtered or
     * sorted here.
     */
    public void loadChannels(ChannelQueryData data) {
        if (null != view.get()) {
            final AlipayView m = (AlipayView) view.get();
            showLoading();
            service.fetchChannels(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PayChannel>>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PayChannel> data) { m.showChannels(data);
                        }
                    });
        }
    }

    /**
     * Nothing here prevents a second call from starting another create request while the first is
     * still pending.
     */
    public void createOrder(ReqCreateAlipayOrderModel data) {
        if (null != view.get()) {
            final AlipayView m = (AlipayView) view.get();
            showLoading();
            service.createAlipayOrder(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespCreateAlipayOrderModel>(m, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespCreateAlipayOrderModel data) {m.showCreatedOrder(data);
                        }
                    });
        }
    }

    /**
     * Uses the same activatePos call as PosPresenter.activatePos but reports the response to
     * AlipayView.showPosActive.
     */
    public void activatePos(ReqPosActiveModel data) {
        if (null != view.get()) {
            final AlipayView m = (AlipayView) view.get();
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

}
