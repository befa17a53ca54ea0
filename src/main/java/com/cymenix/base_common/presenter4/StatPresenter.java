/*
 * Loads statistics through ApiService for a view that must implement StatisticsView, using two
 * requests that share the FormData input and the CommonPage<RespTongJiModel> result type. Each
 * request returns early without a view, shows loading, runs the call on the IO scheduler and
 * delivers the page on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespTongJiModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StatPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public StatPresenter(ApiService api) {
        this.api = api;
    }

    /**
     * The list request goes to getStats, and its page goes to showStatisticsList. loadStatsDetail
     * differs only in calling getStatsDetail and showStatistics, so crossing the two delivers
     * pages to the other view method.
     */
    public void loadStats(FormData data) {
        if (view.get() == null) {
            return;
        }

        // The cast throws ClassCastException unless the attached view is a StatisticsView.
        StatisticsView mainView = (StatisticsView) view.get();
        showLoading();
        api.getStats(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespTongJiModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespTongJiModel> example) {
                        mainView.showStatisticsList(example);
                    }
                });
    }

    /**
     * If no view is attached, the method returns before showLoading() and sends no request.
     */
    public void loadStatsDetail(FormData data) {
        if (view.get() == null) {
            return;
        }

        StatisticsView mainView = (StatisticsView) view.get();
        showLoading();
        api.getStatsDetail(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespTongJiModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespTongJiModel> example) {
                        mainView.showStatistics(example);
                    }
                });
    }

}
