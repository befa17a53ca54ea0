/*
 * Serves the same TradeListView contract as TradePresenter, but its page request calls
 * getTradeReport instead of getTradeSummary. Dictionary and trade list loading are identical. Each
 * method returns early without a view, calls showLoading(), runs the request on the IO scheduler
 * and delivers the result on the Android main thread. A view attached here receives report pages
 * through showTradePage and list pages through showTrades.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.income.TradeModel;
import com.cymenix.base_common.model.income.TradeQueryData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TradeReportPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public TradeReportPresenter(ApiService api) {
        this.api = api;
    }

    public void loadDicts(DictQueryData data) {
        if (view.get() == null) {
            return;
        }

        // The cast throws ClassCastException unless the attached view implements TradeListView;
        // the callback updates this captured reference.
        TradeListView mainView = (TradeListView) view.get();
        showLoading();
        api.getDicts(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<DictModel> example) {
                        mainView.showDicts(example);
                    }
                });
    }

    /**
     * The report result is typed as CommonPage<TradeModel> and handed to showTradePage, the same
     * view method TradePresenter uses for its summary.
     */
    public void loadTradeReport(TradeQueryData data) {
        if (view.get() == null) {
            return;
        }

        TradeListView mainView = (TradeListView) view.get();
        showLoading();
        api.getTradeReport(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<TradeModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<TradeModel> example) {
                        mainView.showTradePage(example);
                    }
                });
    }

    /**
     * Same request and view method as TradePresenter.loadTrades: getTrades results go to
     * showTrades.
     */
    public void loadTrades(TradeQueryData data) {
        // With no attached view the method returns before any loading state or request.
        if (view.get() == null) {
            return;
        }

        TradeListView mainView = (TradeListView) view.get();
        showLoading();
        api.getTrades(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<TradeModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<TradeModel> example) {
                        mainView.showTrades(example);
                    }
                });
    }

}
