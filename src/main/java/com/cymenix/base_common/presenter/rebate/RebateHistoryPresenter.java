/*
 * Loads the dictionary entries and the paged rebate charge/pay history for a RebateHistoryView.
 * Each of the two queries checks for an attached view, shows loading, runs its ApiService call on
 * the IO scheduler and delivers the result to its own view callback on the Android main thread.
 * The two queries are independent: nothing here orders them or shares their results, so callers
 * decide when each runs.
 */
package com.cymenix.base_common.presenter.rebate;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.rebate.ReqRebateChargePayHistoryModel;
import com.cymenix.base_common.model.rebate.RespRebateChargePayHistoryItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RebateHistoryPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public RebateHistoryPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Returns without a request or a loading indicator when no view is attached; the attached view
     * must implement RebateHistoryView, or the cast throws ClassCastException.
     */
    public void queryDicts(DictQueryData dictQueryData) {
        if (view.get() == null) {
            return;
        }
        RebateHistoryView rebateHistoryView = (RebateHistoryView) view.get();
        showLoading();
        service.queryDicts(dictQueryData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(rebateHistoryView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<DictModel> dictModels) {
                        rebateHistoryView.showDicts(dictModels);
                    }
                });
    }

    public void queryRebateHistory(ReqRebateChargePayHistoryModel model) {
        if (view.get() == null) {
            return;
        }
        RebateHistoryView rebateHistoryView = (RebateHistoryView) view.get();
        showLoading();
        service.queryRebateHistory(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespRebateChargePayHistoryItemModel>>(rebateHistoryView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespRebateChargePayHistoryItemModel> page) {
                        rebateHistoryView.showRebateHistory(page);
                    }
                });
    }
}
