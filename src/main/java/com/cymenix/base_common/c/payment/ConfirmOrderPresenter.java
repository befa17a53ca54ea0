/*
 * Sends confirm-order, business-check and receive-form requests through the injected ApiService
 * and hands each successful reply to the matching ConfirmOrderView callback. Each public method
 * takes the same path: check that a view is attached, cast it to ConfirmOrderView, show loading,
 * run the request on the RxJava IO scheduler, then deliver onSuccess on the Android main thread.
 * The methods share the view reference, disposables and loading flag inherited from BasePresenter
 * and keep no state of their own. They can be called in any order, but none has any effect until a
 * view is attached.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.receive.ReceiveFormData;
import com.cymenix.base_common.model.repayment.CheckBusinessData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ConfirmOrderPresenter extends BasePresenter {
    /**
     * Set once by the injected constructor and shared by all three requests.
     */
    private ApiService apiService;

    @Inject
    public ConfirmOrderPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void confirmOrder(ConfirmOrderData confirmOrderData) {
        // With no attached view the call does nothing: no loading indicator and no request.
        if(view.get() != null) {
            // Throws ClassCastException if the attached view does not implement ConfirmOrderView.
            ConfirmOrderView currentView = (ConfirmOrderView) view.get();
            showLoading();
            // subscribeOn puts the network call on the IO pool and observeOn moves the reply to
            // the main thread, where the view callback runs.
            apiService.confirmOrder(confirmOrderData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult commonResult) {
                            // Uses the view captured before the request started, not a fresh
                            // view.get().
                            currentView.showResult(commonResult);
                        }
                    });
        }
    }

    public void checkBusiness(CheckBusinessData data) {
        if(view.get() != null) {
            ConfirmOrderView currentView = (ConfirmOrderView) view.get();
            showLoading();
            apiService.checkBusiness(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CheckBusinessActivedResponseModel>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CheckBusinessActivedResponseModel respModel) {
                            currentView.showBusinessActived(respModel);
                        }
                    });
        }
    }

    /**
     * The parameter is a ReceiveFormData, and the reply is a CommonResponse rather than a
     * CommonResult, so it goes to showResponse.
     */
    public void submitReceiveForm(ReceiveFormData confirmOrderData) {
        if(view.get() != null) {
            ConfirmOrderView currentView = (ConfirmOrderView) view.get();
            showLoading();
            apiService.submitReceiveForm(confirmOrderData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResponse>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            currentView.showResponse(response);
                        }
                    });
        }
    }
}
