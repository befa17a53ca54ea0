/*
 * Drives a view implementing TradeListView by loading dictionary entries, a trade summary page and
 * the trade list page through ApiService. Each method returns early when no view is attached,
 * calls showLoading(), runs the request on the IO scheduler and delivers the result on the Android
 * main thread. The result goes to a BaseObserver built from the view, the presenter's disposables
 * and isLoadingEnabled(). The three calls are independent, so their results may arrive in any
 * order.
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

public class TradePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public TradePresenter(ApiService api) {
        this.api = api;
    }

    public void loadDicts(DictQueryData data) {
        // With no view attached, the method returns before showLoading() or any request.
        if (view.get() == null) {
            return;
        }

        // The cast throws ClassCastException unless the attached view implements TradeListView;
        // the captured reference is what the callback later updates.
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
     * The summary request returns a CommonPage<TradeModel> and is routed to showTradePage, not
     * showTrades, so the view receives summary and list pages through separate methods.
     */
    public void loadTradeSummary(TradeQueryData data) {
        if (view.get() == null) {
            return;
        }

        TradeListView mainView = (TradeListView) view.get();
        showLoading();
        api.getTradeSummary(data)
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
     * Feeds showTrades with the page from getTrades, kept apart from the summary page that
     * loadTradeSummary sends to showTradePage.
     */
    public void loadTrades(TradeQueryData data) {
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
