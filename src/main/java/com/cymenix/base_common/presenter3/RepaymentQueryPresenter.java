/*
 * Queries repayment results, plan details and repayment records for a view implementing
 * RepayPlanDetailView. Each method checks that view.get() is non-null, calls showLoading, runs its
 * ApiService request on the IO scheduler and hands the success value to the view on the Android
 * main thread. All three take a RepaymentQueryData, and each result goes to its own view callback.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;
import com.cymenix.base_common.model.repayment.RepaymentQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RepaymentQueryPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public RepaymentQueryPresenter(ApiService api) {
        this.api = api;
    }

    public void queryRepaymentResult(RepaymentQueryData repaymentQueryData) {

        if (view.get() != null) {
            RepayPlanDetailView iView = (RepayPlanDetailView) this.view.get();
            showLoading();
            api.queryRepaymentResult(repaymentQueryData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CommonResult commonResult) {
                    // The repayment result is delivered through showCancelResult, so that view
                    // callback handles whatever queryRepaymentResult returns.
                    iView.showCancelResult(commonResult);
                }
            });
        }

    }

    /**
     * 查询还款计划详情
     */
    public void queryRepayPlanList(RepaymentQueryData submitRepaymentData) {

        if (view.get() != null) {
            RepayPlanDetailView iView = (RepayPlanDetailView) this.view.get();
            showLoading();
            // The plan detail list goes to showRepayPlanDetails as received; an empty list is
            // passed on, not treated as a failure here.
            api.queryRepayPlanList(submitRepaymentData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<RepayPlanDetail>>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(List<RepayPlanDetail> commonResult) {
                    iView.showRepayPlanDetails(commonResult);
                }
            });
        }

    }

    public void queryRepaymentRecord(RepaymentQueryData repaymentQueryData) {

        if (view.get() != null) {
            RepayPlanDetailView iView = (RepayPlanDetailView) this.view.get();
            showLoading();
            api.queryRepaymentRecord(repaymentQueryData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonResult>(iView, disposables, isLoadingEnabled()) {

                @Override
                public void onSuccess(CommonResult commonResult) {
                    // The record query's CommonResult is shown through showSubmitResult, not a
                    // record-specific callback.
                    iView.showSubmitResult(commonResult);
                }
            });
        }

    }

}
