/*
 * Drives the confirm-order screen. Each public method first checks that a view is attached, then
 * shows loading and sends its body through the injected ApiService on the IO scheduler. It then
 * passes the result to one ConfirmOrderView callback on the Android main thread. The three
 * requests share only the inherited view reference and disposables, and none needs another to have
 * run first.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.emptycard.ReqEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.repayment.CheckBusinessData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 确认订单 - 的各种操作
 */
public class ConfirmOrderPresenter extends BasePresenter {

    /**
     * Injected API client, set once in the constructor and used by every request method.
     */
    private ApiService api;

    @Inject
    public ConfirmOrderPresenter(ApiService api) {
        this.api = api;
    }

    public void confirmOrder(ConfirmOrderData body) {
        // With no view attached the method returns at once. It shows no loading and sends no
        // request, so a call made after the screen is gone is dropped.
        if (view.get() != null) {
            // The cast assumes the attached view implements ConfirmOrderView; any other view type
            // throws ClassCastException here.
            ConfirmOrderView v = (ConfirmOrderView) view.get();
            showLoading();

            // subscribeOn moves the network call off the main thread, and observeOn brings
            // onSuccess back to it so the view callback can update the UI. The observer receives
            // the view, the shared disposables and the current loading flag.
            api.confirmOrder(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            v.showConfirmOrderResult(result);
                        }
                    });
        }
    }

    public void buildEmptyCardPreview(ReqEmptyCardBuildPreviewModel body) {
        if (view.get() != null) {
            ConfirmOrderView v = (ConfirmOrderView) view.get();
            showLoading();

            // Same flow as confirmOrder; the preview list from onSuccess goes to showPreviewList
            // unchanged.
            api.buildEmptyCardPreview(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespEmptyCardBuildPreviewModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespEmptyCardBuildPreviewModel> result) {
                            v.showPreviewList(result);
                        }
                    });
        }
    }

    public void checkBusiness(CheckBusinessData body) {
        if (view.get() != null) {
            ConfirmOrderView v = (ConfirmOrderView) view.get();
            showLoading();

            // Same request as EmptyCardPresenter.checkBusiness; only the view interface that
            // receives the result differs.
            api.checkBusiness(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel result) {
                            v.showCheckBusinessResult(result);
                        }
                    });
        }
    }
}
