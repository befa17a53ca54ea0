/*
 * Fetches the fund plan item list for a view that must implement HuaBoListView. loadFundPlanItems
 * checks for an attached view, shows loading, runs getFundPlanItems on the IO scheduler and passes
 * the resulting list to showHuaBoList on the Android main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FundPlanPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public FundPlanPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFundPlanItems(FormData formData) {
        // Without an attached view, the call returns and no request is made. A view of another
        // type fails the cast with ClassCastException.
        if (view.get() != null) {
            HuaBoListView huaBoListView = (HuaBoListView) view.get();
            showLoading();
            apiService.getFundPlanItems(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespJiJuHuaBoItemModel>>(huaBoListView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespJiJuHuaBoItemModel> data) {
                            huaBoListView.showHuaBoList(data);
                        }
                    });
        }
    }
}
