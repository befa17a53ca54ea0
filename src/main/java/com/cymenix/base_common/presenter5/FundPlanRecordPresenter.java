/*
 * Fetches a page of fund plan records for a view that must implement HuaBoRecordView.
 * loadFundPlanRecords skips the request when no view is attached; otherwise it shows loading,
 * calls getFundPlanRecords with the given FormData, and passes the whole CommonPage to
 * showHuaBoRecordPage.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoJiLuItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FundPlanRecordPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public FundPlanRecordPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFundPlanRecords(FormData formData) {
        if (view.get() != null) {
            // A view that is not a HuaBoRecordView throws ClassCastException here, before loading
            // is shown.
            HuaBoRecordView huaBoRecordView = (HuaBoRecordView) view.get();
            showLoading();
            // subscribeOn(Schedulers.io()) keeps the network call off the calling thread, and
            // observeOn(mainThread) delivers the page where the view can update its UI.
            apiService.getFundPlanRecords(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespJiJuHuaBoJiLuItemModel>>(huaBoRecordView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespJiJuHuaBoJiLuItemModel> data) {
                            huaBoRecordView.showHuaBoRecordPage(data);
                        }
                    });
        }
    }
}
