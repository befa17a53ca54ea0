/*
 * Loads the list of empty-card plans for a ReqCheckEmptyBusModel body and hands it to
 * EmptyPlanView.showEmptyPlanList. With a view attached it shows loading, runs getEmptyPlanList on
 * the IO scheduler and delivers the list on the Android main thread. With no view it does nothing.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.emptycard.ReqCheckEmptyBusModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EmptyPlanPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public EmptyPlanPresenter(ApiService api){
        this.api = api;
    }

    public void loadEmptyPlan(ReqCheckEmptyBusModel body){
        // Checked before showLoading, so no indicator is shown for a request that is never sent.
        if(view.get()!=null){
            EmptyPlanView v = (EmptyPlanView) view.get();
            showLoading();

            api.getEmptyPlanList(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespEmptyCcPlanModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespEmptyCcPlanModel> result) {
                            v.showEmptyPlanList(result);
                        }
                    });
        }
    }

}
