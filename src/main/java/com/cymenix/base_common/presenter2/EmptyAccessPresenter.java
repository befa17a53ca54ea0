/*
 * Sends two empty-card requests for its view. judgeMoney posts the amount-check body and hands the
 * RespEmptyAccessModel to showEmptyAccess. executeEmptyPlan posts the plan to run and hands the
 * CommonResult to showExecuteResult. Each call is skipped when no view is attached; otherwise it
 * shows loading, runs the API call on the IO scheduler and delivers the result on the Android main
 * thread.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.emptycard.ReqExecuteEmptyPlanIdModel;
import com.cymenix.base_common.model.emptycard.ReqJugdeMoneyModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EmptyAccessPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public EmptyAccessPresenter(ApiService api){
        this.api = api;
    }

    public void judgeMoney(ReqJugdeMoneyModel body){
        // Checked before showLoading, so no indicator appears for a request that is never sent.
        if(view.get()!=null){
            EmptyAccessView v = (EmptyAccessView) view.get();
            showLoading();
            api.judgeMoney(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespEmptyAccessModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespEmptyAccessModel result) {
                            v.showEmptyAccess(result);
                        }
                    });
        }
    }

    public void executeEmptyPlan(ReqExecuteEmptyPlanIdModel body){
        if(view.get()!=null){
            EmptyAccessView v = (EmptyAccessView) view.get();
            showLoading();
            // The two methods are independent; nothing here requires judgeMoney to run before
            // executeEmptyPlan.
            api.executeEmptyPlan(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonResult result) {
                            v.showExecuteResult(result);
                        }
                    });
        }
    }
}
