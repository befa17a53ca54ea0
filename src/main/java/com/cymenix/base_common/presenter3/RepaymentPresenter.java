/*
 * Submits and confirms repayments for a view that implements CardOperationView. Both methods skip
 * everything when view.get() is null; otherwise they show loading, call ApiService on the IO
 * scheduler and deliver the CommonResult on the Android main thread to showOperationResult.
 * Because both share that one callback, the view must track which of the two it invoked if it
 * needs to tell the results apart. Nothing in this code requires submitting before confirming.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.repayment.RepaymentData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RepaymentPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public RepaymentPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * 提交还款申请
     */
    public void submitRepayment(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            CardOperationView iView = (CardOperationView) this.view.get();
            showLoading();
            // The CommonResult is passed to showOperationResult unchanged; any outcome other than
            // success is left to BaseObserver.
            api.submitRepayment(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CommonResult commonResult) {
                    iView.showOperationResult(commonResult);
                }
            });
        }

    }

    /**
     * 确认还款
     */
    public void confirmRepayment(RepaymentData submitRepaymentData) {

        if (view.get() != null) {
            CardOperationView iView = (CardOperationView) this.view.get();
            showLoading();
            // Takes the same RepaymentData type as submitRepayment; only the endpoint differs.
            api.confirmRepayment(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CommonResult commonResult) {
                    iView.showOperationResult(commonResult);
                }
            });
        }

    }

}
