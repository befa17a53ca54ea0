/*
 * Loads a page of withdrawal history through ApiService and shows it on a WithdrawHistoryView. Its
 * one method checks for an attached view, calls showLoading, runs the request on the I/O scheduler
 * and passes the CommonPage to showWithdrawHistory on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespWithdrawHistoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WithdrawHistoryPresenter extends BasePresenter {

    private ApiService api;

    @Inject
    public WithdrawHistoryPresenter(ApiService api) {
        this.api = api;
    }

    public void loadWithdrawHistory(FormData queryData) {
        // With no view attached the method does nothing; an attached view must implement
        // WithdrawHistoryView or the cast throws.
        if (view.get() != null) {
            final WithdrawHistoryView v = (WithdrawHistoryView) view.get();
            showLoading();
            api.getWithdrawHistory(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespWithdrawHistoryModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespWithdrawHistoryModel> respWithdrawHistoryModelCommonPage) {
                            v.showWithdrawHistory(respWithdrawHistoryModelCommonPage);
                        }
                    });
        }
    }
}
