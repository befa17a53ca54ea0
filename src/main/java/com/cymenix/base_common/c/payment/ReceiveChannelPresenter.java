/*
 * Drives a receive-channel screen through six server requests: channel limits, pay channels, a
 * business check, receive-form submit, face commit and OCR detail. Each public method runs the
 * same sequence. It requires an attached view, casts it to ReceiveChannelView and shows loading.
 * It then runs the ApiService call on the IO scheduler and hands the success value, on the Android
 * main thread, to the matching view method. The only shared state is what BasePresenter supplies,
 * namely the view reference, disposables and loading flag, so calls are independent and can come
 * in any order. checkBusiness and submitReceiveForm use the same ApiService calls as
 * ConfirmOrderPresenter but report to this view.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.CommonResultExtra;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.ReceiveFormData;
import com.cymenix.base_common.model.receive.ReqChannelLimitModel;
import com.cymenix.base_common.model.receive.ReqFaceCommitModel;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ReceiveChannelPresenter extends BasePresenter {
    /**
     * Injected once through the constructor and used by all six requests.
     */
    private ApiService apiService;

    @Inject
    public ReceiveChannelPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadChannelLimit(ReqChannelLimitModel reqChannelLimitModel) {
        // With no attached view the method does nothing; every method below has the same guard.
        if(view.get() != null) {
            // Throws ClassCastException if the attached view does not implement
            // ReceiveChannelView.
            ReceiveChannelView currentView = (ReceiveChannelView) view.get();
            showLoading();
            // IO scheduler for the call, main thread for the reply, so the view callback runs
            // where views may be updated.
            apiService.fetchChannelLimit(reqChannelLimitModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespChannelLimitModel>>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespChannelLimitModel> respChannelLimitModels) {
                            // The whole list goes to the view captured before the request, not to
                            // a fresh view.get().
                            currentView.showChannelLimit(respChannelLimitModels);
                        }
                    });
        }
    }

    public void loadPayChannels(ChannelQueryData channelQueryData) {
        if(view.get() != null) {
            ReceiveChannelView currentView = (ReceiveChannelView) view.get();
            showLoading();
            // Same fetchPayChannels call as PaymentPresenter.loadPayChannels, with the result sent
            // to this view's showPayChannels.
            apiService.fetchPayChannels(channelQueryData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PayChannel>>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<PayChannel> payChannels) {
                            currentView.showPayChannels(payChannels);
                        }
                    });
        }
    }

    public void checkBusiness(CheckBusinessData data) {
        if(view.get() != null) {
            ReceiveChannelView currentView = (ReceiveChannelView) view.get();
            showLoading();
            // The same checkBusiness call as ConfirmOrderPresenter, so both screens get the same
            // reply type.
            apiService.checkBusiness(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel checkBusinessActivedResponseModel) {
                            currentView.showBusinessActived(checkBusinessActivedResponseModel);
                        }
                    });
        }
    }

    public void submitReceiveForm(ReceiveFormData data) {
        if(view.get() != null) {
            ReceiveChannelView currentView = (ReceiveChannelView) view.get();
            showLoading();
            // The CommonResponse reply goes to showResponse, as in
            // ConfirmOrderPresenter.submitReceiveForm.
            apiService.submitReceiveForm(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResponse>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResponse commonResponse) {
                            currentView.showResponse(commonResponse);
                        }
                    });
        }
    }

    public void commitFace(ReqFaceCommitModel data) {
        if(view.get() != null) {
            ReceiveChannelView currentView = (ReceiveChannelView) view.get();
            showLoading();
            // The reply type here is CommonResultExtra rather than CommonResult, and it goes to
            // showFaceResult.
            apiService.commitFace(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResultExtra>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResultExtra commonResultExtra) {
                            currentView.showFaceResult(commonResultExtra);
                        }
                    });
        }
    }

    public void loadOcrDetail(ReqOcrDetailModel data) {
        if(view.get() != null) {
            ReceiveChannelView currentView = (ReceiveChannelView) view.get();
            showLoading();
            // OCR detail uses request and reply models from the repayment package; the reply is
            // passed on unchanged.
            apiService.fetchOcrDetail(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespOcrDetailModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespOcrDetailModel respOcrDetailModel) {
                            currentView.showOcrDetail(respOcrDetailModel);
                        }
                    });
        }
    }
}
