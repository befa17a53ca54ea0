/*
 * Loads list filters and a page of funds for a view that must implement TeamListView. Both methods
 * take a FormData, skip the request when no view is attached, show loading, run the ApiService
 * call on the IO scheduler and deliver the result to the view on the main thread. Filters go to
 * showListFilters, and the fund page goes to showTeamJiJuPage.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FundListPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public FundListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFilters(FormData formData) {
        if (view.get() != null) {
            // The view is cast once and captured, so the callback targets this instance. A view
            // that does not implement TeamListView throws ClassCastException here.
            TeamListView teamListView = (TeamListView) view.get();
            showLoading();
            // Filters and funds are separate asynchronous requests with no ordering between them,
            // so the view may receive either one first when both are started together.
            apiService.getFilters(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespCommonFilterModel>>(teamListView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespCommonFilterModel> data) {
                            teamListView.showListFilters(data);
                        }
                    });
        }
    }

    public void loadFunds(FormData formData) {
        if (view.get() != null) {
            TeamListView teamListView = (TeamListView) view.get();
            showLoading();
            apiService.getFunds(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespJiJuWithSnModel>>(teamListView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespJiJuWithSnModel> data) {
                            teamListView.showTeamJiJuPage(data);
                        }
                    });
        }
    }
}
