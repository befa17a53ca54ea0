/*
 * Fetches fee-rate change data for a view that must implement FeeRecordView. Both public methods
 * follow the same path: check the presenter's attached view, show loading, call ApiService on the
 * IO scheduler, and hand the returned page to one FeeRecordView method on the Android main thread.
 * They differ only in endpoint and callback: change logs go to showEditRecordsMore, and change
 * details go to showEditRecords.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespFeiLvXiuGaiJiLuModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeeRateModifyPresenter extends BasePresenter {

    /**
     * Set once by the injected constructor and shared by both requests.
     */
    private ApiService apiService;

    @Inject
    public FeeRateModifyPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFeeRateChangeLogs(FormData formData) {
        // When no view is attached, nothing is requested and no callback will run. If the attached
        // view is not a FeeRecordView, the cast below throws ClassCastException before loading is
        // shown.
        if (view.get() != null) {
            FeeRecordView feeRecordView = (FeeRecordView) view.get();
            showLoading();
            apiService.getFeeRateChangeLogs(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespFeiLvXiuGaiJiLuModel>>(feeRecordView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespFeiLvXiuGaiJiLuModel> data) {
                            feeRecordView.showEditRecordsMore(data);
                        }
                    });
        }
    }

    public void loadFeeRateChangeDetails(FormData formData) {
        if (view.get() != null) {
            FeeRecordView feeRecordView = (FeeRecordView) view.get();
            showLoading();
            apiService.getFeeRateChangeDetails(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespFeiLvXiuGaiJiLuModel>>(feeRecordView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespFeiLvXiuGaiJiLuModel> data) {
                            feeRecordView.showEditRecords(data);
                        }
                    });
        }
    }
}
