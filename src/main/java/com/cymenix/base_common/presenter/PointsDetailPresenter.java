/*
 * Loads one page of RespJiFenXiangQingModel records for a screen implementing PointsDetailView.
 * loadPointsDetail checks for an attached view, shows loading, runs api.getPointsDetail on
 * RxJava's IO scheduler and passes the CommonPage result to showPointsDetail on the Android main
 * thread.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.points.RespJiFenXiangQingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PointsDetailPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public PointsDetailPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void loadPointsDetail(FormData data) {
        // Returns quietly when no view is attached, so callers need not check first.
        if (view.get() == null) {
            return;
        }
        // A view that is not a PointsDetailView causes a ClassCastException here.
        PointsDetailView detailView = (PointsDetailView) view.get();
        showLoading();
        api.getPointsDetail(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespJiFenXiangQingModel>>(detailView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<RespJiFenXiangQingModel> result) {
                        detailView.showPointsDetail(result);
                    }
                });
    }
}
