/*
 * Submits a ReqPointsExchangeEnterInfoModel through ApiService and reports the CommonResult to a
 * screen implementing PointsExchangeView. The request runs on RxJava's IO scheduler, and the
 * result comes back on the Android main thread.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.points.ReqPointsExchangeEnterInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PointsExchangePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public PointsExchangePresenter(ApiService apiService) {
        this.api = apiService;
    }

    public void submitExchange(ReqPointsExchangeEnterInfoModel model) {
        // If no view is attached the submission is not sent at all.
        if (view.get() == null) {
            return;
        }
        PointsExchangeView exchangeView = (PointsExchangeView) view.get();
        showLoading();
        api.submitExchange(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonResult>(exchangeView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonResult result) {
                        exchangeView.showExchangeResult(result);
                    }
                });
    }
}
