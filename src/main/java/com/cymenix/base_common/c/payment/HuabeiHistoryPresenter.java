/*
 * Loads one page of HuaBei receive log entries for a HuabeiHistoryView. loadHuabeiHistory sends
 * the query through ApiService on the IO scheduler. Back on the Android main thread, it passes the
 * CommonPage reply to the view that was attached when the call began.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.receive.HuabeiHistoryQueryData;
import com.cymenix.base_common.model.receive.HuabeiReceiveLogModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HuabeiHistoryPresenter extends BasePresenter {
    private ApiService apiService;

    @Inject
    public HuabeiHistoryPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadHuabeiHistory(HuabeiHistoryQueryData queryData) {
        // Without an attached view the query is dropped and no loading is shown.
        if(view.get() != null) {
            // Throws ClassCastException if the attached view is not a HuabeiHistoryView.
            HuabeiHistoryView currentView = (HuabeiHistoryView) view.get();
            showLoading();
            apiService.fetchHuabeiHistory(queryData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<HuabeiReceiveLogModel>>(currentView,disposables,isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<HuabeiReceiveLogModel> commonPage) {
                            // The page is passed on unchanged; any paging is left to the caller's
                            // query data.
                            currentView.showHuabeiHistory(commonPage);
                        }
                    });
        }
    }
}
