/*
 * Fetches a DictModel list and a page of trades through ApiService and shows them on a
 * DictTradeView. Each method checks for an attached view, calls showLoading, runs the request on
 * the I/O scheduler and delivers the result on the Android main thread.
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

public class DictTradePresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public DictTradePresenter(ApiService api) {
        this.api = api;
    }

    public void loadDicts(DictQueryData queryData) {
        // Returns without doing anything when no view is attached; an attached view must implement
        // DictTradeView or the cast throws.
        if (view.get() != null) {
            final DictTradeView v = (DictTradeView) view.get();
            showLoading();
            api.getDictList(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<DictModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<DictModel> models) {
                            v.showDicts(models);
                        }
                    });
        }
    }

    /**
     * Same flow as loadDicts, but it sends TradeQueryData to api.getTradePage and passes the full
     * CommonPage to showTradePage.
     */
    public void loadTrades(TradeQueryData queryData) {
        if (view.get() != null) {
            final DictTradeView v = (DictTradeView) view.get();
            showLoading();
            api.getTradePage(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<TradeModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<TradeModel> page) {
                            v.showTradePage(page);
                        }
                    });
        }
    }
}
