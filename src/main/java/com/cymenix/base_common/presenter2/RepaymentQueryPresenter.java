/*
 * Runs three repayment requests for RepaymentQueryView, each taking a RepaymentQueryData body.
 * rerunPlan sends it to queryRepayment and reports through showQueryResult. queryPlanDetail
 * fetches details through queryRepaymentPlans for showRepaymentList. stopPlan sends the body to
 * commitRepayment and reports through showCommitResult. Each call is skipped when no view is
 * attached; otherwise it shows loading, runs on the IO scheduler and delivers on the Android main
 * thread.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.emptycard.EmptyRepayPlanDetail;
import com.cymenix.base_common.model.repayment.RepaymentQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 还款 - 的各种操作
 */
public class RepaymentQueryPresenter extends BasePresenter {

    /**
     * Injected once through the constructor and used by all three methods.
     */
    private ApiService api;

    @Inject
    public RepaymentQueryPresenter(ApiService api) {
        this.api = api;
    }

    public void rerunPlan(RepaymentQueryData body) {
        if (view.get() != null) {
            RepaymentQueryView v = (RepaymentQueryView) view.get();
            showLoading();

            // Goes to queryRepayment, and its CommonResult goes to showQueryResult. The view tells
            // the two CommonResult outcomes apart only by which callback fires, so keep each API
            // call paired with its callback.
            api.queryRepayment(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            v.showQueryResult(result);
                        }
                    });
        }
    }

    public void queryPlanDetail(RepaymentQueryData body) {
        if (view.get() != null) {
            RepaymentQueryView v = (RepaymentQueryView) view.get();
            showLoading();

            // The detail list from onSuccess reaches showRepaymentList unchanged.
            api.queryRepaymentPlans(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<EmptyRepayPlanDetail>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<EmptyRepayPlanDetail> result) {
                            v.showRepaymentList(result);
                        }
                    });
        }
    }

    public void stopPlan(RepaymentQueryData body) {
        if (view.get() != null) {
            RepaymentQueryView v = (RepaymentQueryView) view.get();
            showLoading();

            api.commitRepayment(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            v.showCommitResult(result);
                        }
                    });
        }
    }

}
