/*
 * Loads one page of receive log entries for a ReceiveHistoryView. loadReceiveHistory sends the
 * query through ApiService on the IO scheduler. On the Android main thread, it passes the
 * CommonPage reply to the view attached when the call began.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.receive.ReceiveHistoryQueryData;
import com.cymenix.base_common.model.receive.ReceiveLogModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReceiveHistoryPresenter extends BasePresenter {
    private ApiService apiService;

    @Inject
    public ReceiveHistoryPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadReceiveHistory(ReceiveHistoryQueryData queryData) {
        // No attached view means no request and no loading indicator.
        if(view.get() != null) {
            // Throws ClassCastException if the attached view is not a ReceiveHistoryView.
            ReceiveHistoryView currentView = (ReceiveHistoryView) view.get();
            showLoading();
            apiService.fetchReceiveHistory(queryData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<ReceiveLogModel>>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<ReceiveLogModel> commonPage) {
                            // The page reaches the view captured before the request, unchanged.
                            currentView.showReceiveHistory(commonPage);
                        }
                    });
        }
    }


}
